package com.draravik.dorawidget.widgets.todo

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews
import com.draravik.dorawidget.R
import com.draravik.dorawidget.base.BaseWidgetProvider
import com.draravik.dorawidget.database.AppDatabase
import com.draravik.dorawidget.database.data.content.TodoContentEntity

class TodoWidget : BaseWidgetProvider() {

    override fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        options: Bundle?
    ) {
        // The base update runs before widgetEntity is read below.
        super.updateAppWidget(context, appWidgetManager, appWidgetId, options)
        val remoteViews = RemoteViews(context.packageName, R.layout.widget_todo)
        val contentEntity: TodoContentEntity =
            AppDatabase.getInstance().todoDao().query(widgetEntity?.id ?: "") ?: return
        // The size is measured for this appWidgetId, so the background is drawn at the widget's
        // current size.
        setupBackgroundInfo(
            appWidgetId,
            context,
            remoteViews,
            getWidgetWidth(context, appWidgetManager, appWidgetId),
            getWidgetHeight(context, appWidgetManager, appWidgetId)
        )
        remoteViews.setTextViewText(R.id.widget_todo_title_tv, contentEntity.title)

        // The list is filled by TodoWidgetService from the stored items of this todo. The data
        // uri makes the intent distinct per widget, so each widget gets its own factory.
        val serviceIntent = Intent(context, TodoWidgetService::class.java).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            putExtra(TodoWidgetService.TODO_ID, contentEntity.id)
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
        }
        remoteViews.setRemoteAdapter(R.id.widget_todo_list_lv, serviceIntent)

        setupClickEvent(context, contentEntity, appWidgetId, remoteViews)
        // The options bundle is marked with miuiIdChangedComplete and written back for this
        // appWidgetId; a null bundle skips this step.
        options?.let {
            it.putBoolean("miuiIdChangedComplete", true)
            appWidgetManager.updateAppWidgetOptions(appWidgetId, it)
        }
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
        // The items may have changed while the adapter intent stayed the same.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_todo_list_lv)
    }

    private fun setupClickEvent(
        context: Context,
        contentEntity: TodoContentEntity,
        appWidgetId: Int,
        remoteViews: RemoteViews
    ) {
        val intent = Intent()
        intent.setClass(context, TodoWidgetConfigurationActivity::class.java)
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // The request code is the hash of the content entity's string form. FLAG_UPDATE_CURRENT
        // keeps an existing PendingIntent with the same code but replaces its extras, such as the
        // appWidgetId.
        val pendingIntent = PendingIntent.getActivity(
            context,
            contentEntity.toString().hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // A tap anywhere on the widget, the list rows included, opens its configuration screen.
        remoteViews.setOnClickPendingIntent(android.R.id.background, pendingIntent)
        // Because the PendingIntent is immutable, the rows' empty fill-in intents add nothing, so
        // a row tap sends exactly this intent.
        remoteViews.setPendingIntentTemplate(R.id.widget_todo_list_lv, pendingIntent)
    }

    /**
     * This matches the type string that the configuration activity stores in WidgetEntity.
     */
    override fun widgetType(): String {
        return "todo"
    }
}
