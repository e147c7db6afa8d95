package com.draravik.dorawidget.database.data.content

import androidx.room.Dao
import androidx.room.Query

import com.draravik.dorawidget.database.BaseDao

@Dao
interface FolderContentDao: BaseDao<FolderContentEntity> {

    /**
     * Looks up by owning widget id. No is_delete filter, so flagged rows are returned too.
     */
    @Query("select * from big_icon_folder where widget_entity_id = :widgetEntityId")
    fun query(widgetEntityId: String): FolderContentEntity?

    /**
     * Soft delete of all big_icon_folder rows for the widget. Rows remain, flagged and stamped with
     * delete_time, which defaults to now.
     */
    @Query("update big_icon_folder set is_delete = 1, delete_time = :deleteTime where widget_entity_id = :widgetEntityId")
    fun delete(widgetEntityId: String, deleteTime: Long = System.currentTimeMillis())

    @Query("update big_icon_folder set is_delete = 1, delete_time = :deleteTime where widget_entity_id = :widgetEntityId")
    suspend fun deleteAsync(
        widgetEntityId: String,
        deleteTime: Long = System.currentTimeMillis()
    )
}
