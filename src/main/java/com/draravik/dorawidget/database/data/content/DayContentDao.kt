/*
 * Room access to day_content rows, found and soft-deleted by the owning widget's id rather than by
 * their own id.
 */
package com.draravik.dorawidget.database.data.content

import androidx.room.Dao
import androidx.room.Query

import com.draravik.dorawidget.database.BaseDao

@Dao
interface DayContentDao: BaseDao<DayContentEntity> {

    /**
     * If several rows share widgetEntityId, Room returns only the first.
     */
    @Query("select * from day_content where widget_entity_id = :widgetEntityId")
    fun query(widgetEntityId: String): DayContentEntity?

    @Query("update day_content set is_delete = 1, delete_time = :deleteTime where widget_entity_id = :widgetEntityId")
    fun delete(widgetEntityId: String, deleteTime: Long = System.currentTimeMillis())

    /**
     * Suspend form of delete, running the same update.
     */
    @Query("update day_content set is_delete = 1, delete_time = :deleteTime where widget_entity_id = :widgetEntityId")
    suspend fun deleteAsync(
        widgetEntityId: String,
        deleteTime: Long = System.currentTimeMillis()
    )
}
