/*
 * Room DAO for the big_icon table that looks up or removes the single icon row the unique index
 * allows per widget id; query returns null when the widget has none.
 */
package com.draravik.dorawidget.database.data.content

import androidx.room.Dao
import androidx.room.Query
import com.draravik.dorawidget.database.BaseDao

@Dao
interface IconContentDao : BaseDao<IconContentEntity> {
    @Query("SELECT * FROM big_icon WHERE widgetEntityId=:widgetEntityId")
    fun query(widgetEntityId: String): IconContentEntity?

    @Query("DELETE FROM big_icon WHERE widgetEntityId=:widgetEntityId")
    fun delete(widgetEntityId: String,
               deleteTime: Long = System.currentTimeMillis())

    @Query("DELETE FROM big_icon WHERE widgetEntityId=:widgetEntityId")
    suspend fun deleteAsync(widgetEntityId: String,
               deleteTime: Long = System.currentTimeMillis())
}
