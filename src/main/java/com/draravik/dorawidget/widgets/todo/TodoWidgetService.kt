package com.draravik.dorawidget.widgets.todo

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.draravik.dorawidget.R
import com.draravik.dorawidget.database.AppDatabase
import com.draravik.dorawidget.database.data.content.TodoItemContentEntity

/**
 * Fills the ListView of a todo widget with the stored items of one todo, in their order.
 */
class TodoWidgetService : RemoteViewsService() {

    companion object {
        const val TODO_ID = "todo_id"
    }

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        // A missing extra gives the factory an empty id.
        return TodoRemoteViewsFactory(applicationContext, intent.getStringExtra(TODO_ID) ?: "")
    }

    class TodoRemoteViewsFactory(
        private val context: Context,
        private val todoId: String
    ) : RemoteViewsFactory {

        private var itemList: List<TodoItemContentEntity> = emptyList()

        override fun onCreate() {

        }

        override fun onDataSetChanged() {
            // The host calls this on first load and after each notifyAppWidgetViewDataChanged;
            // each call replaces the whole list with a fresh read.
            itemList = AppDatabase.getInstance().todoItemDao().query(todoId)
        }

        override fun onDestroy() {
            // The list is dropped, so getCount returns zero after destroy.
            itemList = emptyList()
        }

        override fun getCount(): Int = itemList.size

        override fun getViewAt(position: Int): RemoteViews {
            // The host asks only for positions from 0 up to getCount() minus one.
            val item = itemList[position]
            return RemoteViews(context.packageName, R.layout.item_widget_todo_item).apply {
                setTextViewText(R.id.item_widget_todo_content_tv, item.content)
                setImageViewResource(
                    R.id.item_widget_todo_done_iv,
                    if (item.isDone) R.drawable.ic_select_selected else R.drawable.ic_select_unselect
                )
                // Editing handles have no use on the home screen.
                setViewVisibility(R.id.item_widget_todo_delete_iv, View.GONE)
                setViewVisibility(R.id.item_widget_todo_drag_iv, View.GONE)
                // Rows fire the list's template intent, which opens the configuration screen.
                setOnClickFillInIntent(R.id.todo_item_root_ll, Intent())
            }
        }

        /**
         * Null lets the host show its default loading view.
         */
        override fun getLoadingView(): RemoteViews? = null

        override fun getViewTypeCount(): Int = 1

        /**
         * Ids are just positions; with hasStableIds false, the host does not match rows by them.
         */
        override fun getItemId(position: Int): Long = position.toLong()

        override fun hasStableIds(): Boolean = false
    }
}
