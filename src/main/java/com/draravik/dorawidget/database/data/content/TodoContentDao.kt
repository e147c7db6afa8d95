package com.draravik.dorawidget.database.data.content

import androidx.room.Dao
import androidx.room.Query
import com.draravik.dorawidget.database.BaseDao

@Dao
interface TodoContentDao: BaseDao<TodoContentEntity> {

    @Query("SELECT * FROM todo_content WHERE widgetEntityId = :widgetEntityId AND deleteTime = 0")
    fun query(widgetEntityId: String) : TodoContentEntity?

    @Query("UPDATE todo_content SET deleteTime = :deleteTime WHERE widgetEntityId = :widgetEntityId")
    fun delete(widgetEntityId: String, deleteTime: Long = System.currentTimeMillis())

    /**
     * Runs the same update as delete but as a suspend call for coroutines; it stamps every row of
     * the widget, including rows already deleted.
     */
    @Query("UPDATE todo_content SET deleteTime = :deleteTime WHERE widgetEntityId = :widgetEntityId")
    suspend fun deleteAsync(widgetEntityId: String, deleteTime: Long = System.currentTimeMillis())
}
