/*
 * Room DAO for text_content rows keyed by widget id: query returns that widget's row or null, and
 * the blocking delete and the suspending deleteAsync run the same DELETE statement.
 */
package com.draravik.dorawidget.database.data.content

import androidx.room.Dao
import androidx.room.Query
import com.draravik.dorawidget.database.BaseDao

@Dao
interface TextContentDao : BaseDao<TextContentEntity> {
    @Query("SELECT * FROM text_content WHERE widgetEntityId=:widgetEntityId")
    fun query(widgetEntityId: String): TextContentEntity?

    @Query("DELETE FROM text_content WHERE widgetEntityId=:widgetEntityId")
    fun delete(widgetEntityId: String,
               deleteTime: Long = System.currentTimeMillis())

    @Query("DELETE FROM text_content WHERE widgetEntityId=:widgetEntityId")
    suspend fun deleteAsync(widgetEntityId: String,
               deleteTime: Long = System.currentTimeMillis())

}
