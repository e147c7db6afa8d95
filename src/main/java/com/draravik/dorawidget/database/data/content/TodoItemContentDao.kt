package com.draravik.dorawidget.database.data.content

import androidx.room.Dao
import androidx.room.Query
import com.draravik.dorawidget.database.BaseDao

@Dao
interface TodoItemContentDao: BaseDao<TodoItemContentEntity> {

    @Query("SELECT * FROM todo_item_content WHERE todoId = :todoId AND deleteTime = 0")
    fun query(todoId: String) : List<TodoItemContentEntity>

    /**
     * Unlike query, this lookup has no deleteTime filter, so it also returns items that were
     * soft-deleted.
     */
    @Query("SELECT * FROM todo_item_content WHERE id = :id")
    fun select(id: String) : TodoItemContentEntity?

    @Query("UPDATE todo_item_content SET deleteTime = :deleteTime WHERE id = :id")
    fun delete(id: String, deleteTime: Long = System.currentTimeMillis())

    /**
     * Runs the same single-item update as delete but as a suspend call for coroutines.
     */
    @Query("UPDATE todo_item_content SET deleteTime = :deleteTime WHERE id = :id")
    suspend fun deleteAsync(id: String, deleteTime: Long = System.currentTimeMillis())
}
