/*
 * Room access to empty_content rows, looked up and soft-deleted by widget_entity_id; deletion
 * flags is_delete and stamps delete_time, leaving rows in place.
 */
package com.draravik.dorawidget.database.data.content

import androidx.room.Dao
import androidx.room.Query

import com.draravik.dorawidget.database.BaseDao

@Dao
interface EmptyContentDao: BaseDao<EmptyContentEntity> {

    /**
     * Does not filter on is_delete, so a soft-deleted row can still be returned.
     */
    @Query("select * from empty_content where widget_entity_id = :widgetEntityId")
    fun query(widgetEntityId: String): EmptyContentEntity?

    @Query("update empty_content set is_delete = 1, delete_time = :deleteTime where widget_entity_id = :widgetEntityId")
    fun delete(widgetEntityId: String, deleteTime: Long = System.currentTimeMillis())

    /**
     * Suspend form of delete, same update.
     */
    @Query("update empty_content set is_delete = 1, delete_time = :deleteTime where widget_entity_id = :widgetEntityId")
    suspend fun deleteAsync(
        widgetEntityId: String,
        deleteTime: Long = System.currentTimeMillis()
    )
}
