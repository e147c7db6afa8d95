/*
 * Room DAO for the image table that reads or deletes the image row tied to one widget id; because
 * of the unique index, query sees at most one row and returns null if none exists.
 */
package com.draravik.dorawidget.database.data.content

import androidx.room.Dao
import androidx.room.Query
import com.draravik.dorawidget.database.BaseDao

@Dao
interface ImageContentDao : BaseDao<ImageContentEntity> {
    @Query("SELECT * FROM image WHERE widgetEntityId=:widgetEntityId")
    fun query(widgetEntityId: String): ImageContentEntity?

    @Query("DELETE FROM image WHERE widgetEntityId=:widgetEntityId")
    fun delete(widgetEntityId: String,
               deleteTime: Long = System.currentTimeMillis())

    @Query("DELETE FROM image WHERE widgetEntityId=:widgetEntityId")
    suspend fun deleteAsync(widgetEntityId: String,
               deleteTime: Long = System.currentTimeMillis())
}
