package com.draravik.dorawidget.database.data

import androidx.room.Dao

import com.draravik.dorawidget.database.BaseDao

@Dao
interface BackgroundDao : BaseDao<BackgroundEntity> {

    /**
     * The widget's background, or null when it has none.
     */
    fun query(widgetEntityId: String): BackgroundEntity?

    /**
     * Soft delete: status 1 and deleteTime on every background of the widget.
     */
    fun delete(widgetEntityId: String, deleteTime: Long = System.currentTimeMillis())

    suspend fun deleteAsync(widgetEntityId: String, deleteTime: Long = System.currentTimeMillis())
}
