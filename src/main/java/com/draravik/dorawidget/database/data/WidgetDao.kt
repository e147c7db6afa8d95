/*
 * Room queries over the widget table: single-row lookups by id or app_widget_id, paged listings,
 * and soft deletion that flags rows and stamps unbind_time instead of removing them.
 */
package com.draravik.dorawidget.database.data

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Query

import com.draravik.dorawidget.database.BaseDao
import com.draravik.dorawidget.database.data.relation.WidgetInfoRelation

@Dao
interface WidgetDao: BaseDao<WidgetEntity> {

    /**
     * These two single-row lookups do not filter on is_delete, so they can also return
     * soft-deleted rows.
     */
    @Query("select * from widget where id = :id")
    fun select(id: String): WidgetEntity?

    @Query("select * from widget where app_widget_id = :appWidgetId")
    fun query(appWidgetId: Int): WidgetEntity?

    @Query("select * from widget where is_delete = 0")
    fun list(): List<WidgetEntity>

    @Query("select * from widget where is_delete = 0")
    fun pagingSource(): PagingSource<Int, WidgetInfoRelation>

    /**
     * Limited to one widget_category and ordered newest ctime first.
     */
    @Query("select * from widget where widget_category = :widgetType and is_delete = 0 order by ctime desc")
    fun pagingSource(widgetType: String): PagingSource<Int, WidgetInfoRelation>

    /**
     * Counts every row, soft-deleted ones included.
     */
    @Query("select count(*) from widget")
    fun count(): Long

    /**
     * Flags every row with this app_widget_id; deleteTime defaults to the time of the call.
     */
    @Query("update widget set is_delete = 1, unbind_time = :deleteTime where app_widget_id = :appWidgetId")
    fun delete(appWidgetId: Int, deleteTime: Long = System.currentTimeMillis())

    @Query("update widget set is_delete = 1, unbind_time = :deleteTime where app_widget_id = :appWidgetId")
    suspend fun deleteAsync(appWidgetId: Int, deleteTime: Long = System.currentTimeMillis())
}
