/*
 * Handles the broadcast sent once a widget is placed on the home screen, binding a stored widget
 * record to the new appWidgetId. onReceive reads the widget id and a record id from the Intent
 * extras and loads that record from the database. It writes the id, a default status and a
 * timestamp back synchronously, then calls updateWidget. updateWidget maps the record's category
 * to a widget provider class and sends it an update broadcast for that one id. Finally a true
 * event is posted on the "add_widget_to_home_screen" bus channel. The sender must put the record
 * id under WIDGET_ENTITY_ID.
 */
package com.draravik.dorawidget.widgets.base

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.draravik.dorawidget.common.DaoStatus
import com.draravik.dorawidget.database.AppDatabase
import com.draravik.dorawidget.database.data.WidgetEntity
import com.draravik.dorawidget.widgets.bigFolder.BigFolderWidget
import com.draravik.dorawidget.widgets.bigIcon.BigIconWidget
import com.draravik.dorawidget.widgets.day.DayWidget
import com.draravik.dorawidget.widgets.empty.EmptyWidget
import com.draravik.dorawidget.widgets.image.ImageWidget
import com.draravik.dorawidget.widgets.text.TextWidget
import com.draravik.dorawidget.widgets.todo.TodoWidget
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 程序的桌面小部件“添加到桌面”广播接收器，用于绑定widgetEntity和appWidgetId
 */
class AddWidgetReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val appWidgetId = intent?.getIntExtra(
            AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID
        )
        // `getIntExtra` returns INVALID_APPWIDGET_ID when no widget id was sent, so that case
        // binds nothing.
        if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
            Log.d(this.javaClass.simpleName, "------onReceive appWidgetId: $appWidgetId")
            val widgetEntityId = intent?.getStringExtra(WIDGET_ENTITY_ID)
            Log.d(this.javaClass.simpleName, "------onReceive widgetEntityId: $widgetEntityId")
            // widgetEntity数据记录更新
            val widgetEntity =
                AppDatabase.getInstance().widgetDao().select(widgetEntityId ?: "")
            // When select finds no row, the id is not bound, no update broadcast is sent and no
            // event is posted.
            if (widgetEntity != null) {
                // 同步更新，保证写入完成后再继续
                widgetEntity.appWidgetId = appWidgetId
                widgetEntity.status = DaoStatus.DEFAULT.value
                widgetEntity.updateTime = System.currentTimeMillis()
                AppDatabase.getInstance().widgetDao().updateSync(widgetEntity)
                if (context != null) {
                    updateWidget(context, widgetEntity, appWidgetId!!)
                }
                // 通知已添加到桌面
                LiveEventBus.get<Boolean>("add_widget_to_home_screen")
                    .post(true)
            }
        }
    }

    /**
     * 根据类型主动更新一下小部件的样式
     */
    private fun updateWidget(context: Context, widgetEntity: WidgetEntity, appWidgetId: Int) {
        // Categories match by exact string, so any value not listed below, including one that
        // differs only in spelling or case, falls to EmptyWidget.
        val cls = when (widgetEntity.widgetCategory) {
            // 大图标小部件
            "big_icon" -> {
                BigIconWidget::class.java
            }
            // 大图标分组小部件
            "big_icon_folder" -> {
                BigFolderWidget::class.java
            }
            // 自定义图片小部件
            "image" -> {
                ImageWidget::class.java
            }
            // 文字信息小部件
            "text" -> {
                TextWidget::class.java
            }
            // 日期小部件
            "day" -> {
                DayWidget::class.java
            }
            // 代办事件小部件
            "todo" -> {
                TodoWidget::class.java
            }
            // 空白描述 小部件
            else -> {
                EmptyWidget::class.java
            }
        }
        // Because the Intent names the provider class explicitly and carries a one-element
        // EXTRA_APPWIDGET_IDS array, for example [42], only that provider handles it and it
        // refreshes just this widget, not its other instances.
        val intent = Intent()
        intent.setClass(context, cls)
        intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(appWidgetId))
        context.sendBroadcast(intent)
    }

    companion object {
        /**
         * putExtra widget entity ID
         */
        const val WIDGET_ENTITY_ID = "widget_entity_id"
    }
}
