/*
 * Renders the home-screen text widget. On each update it looks up the text row belonging to the
 * widget's entity and fills a RemoteViews from the widget_text layout with that row's text, size
 * and color. It then sets the background and a tap action and pushes the views to
 * AppWidgetManager. Tapping reopens TextWidgetConfigurationActivity for that widget id, and if no
 * text row exists the widget is left untouched.
 */
package com.draravik.dorawidget.widgets.text

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.widget.RemoteViews

import com.draravik.dorawidget.R
import com.draravik.dorawidget.base.BaseWidgetProvider
import com.draravik.dorawidget.database.AppDatabase
import com.draravik.dorawidget.database.data.content.TextContentEntity

class TextWidget : BaseWidgetProvider() {
    override fun widgetType(): String = "text"
    override fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        options: Bundle?
    ) {
        super.updateAppWidget(context, appWidgetManager, appWidgetId, options)
        val remoteViews = RemoteViews(context.packageName, R.layout.widget_text)
        // widgetEntity is read only after the super call. A missing widget entity or text row
        // means no update is sent.
        with(AppDatabase.getInstance().textDao().query(widgetEntity?.id ?: "")) {
            if (this != null) {
                setupBackgroundInfo(
                    appWidgetId, context, remoteViews,
                    getWidgetWidth(context, appWidgetManager, appWidgetId),
                    getWidgetHeight(context, appWidgetManager, appWidgetId)
                )

                remoteViews.setTextViewText(R.id.widget_text_tv, text)
                // Size is set in sp, and size and color fall back to the configuration fragment's
                // defaults when the stored value is null.
                remoteViews.setTextViewTextSize(
                    R.id.widget_text_tv, TypedValue.COMPLEX_UNIT_SP,
                    (textSize ?: WidgetTextConfigurationFragment.DEFAULT_TEXT_SIZE).toFloat()
                )
                remoteViews.setTextColor(
                    R.id.widget_text_tv, textColor ?: WidgetTextConfigurationFragment.DEFAULT_TEXT_COLOR
                )
                setupClickEvent(context, this, appWidgetId, remoteViews)

                // The options bundle is written back with a completion flag before the views are
                // pushed.
                if (null != options) {
                    options.putBoolean("miuiIdChangedComplete", true)
                    appWidgetManager.updateAppWidgetOptions(appWidgetId, options)
                }
                appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
            }
        }

    }

    private fun setupClickEvent(
        context: Context,
        textContentEntity: TextContentEntity,
        appWidgetId: Int,
        remoteViews: RemoteViews
    ) {
        val intent = Intent()
        intent.setClass(context, TextWidgetConfigurationActivity::class.java)
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        val entityString = textContentEntity.toString()
        // NEW_TASK lets the activity start outside an existing activity task, and CLEAR_TASK
        // removes whatever that task held before.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // PendingIntent matching ignores extras, so without a varying request code every widget
        // would share one PendingIntent, and FLAG_UPDATE_CURRENT would overwrite its widget id.
        // Hashing the entity's toString gives each content row its own code.
        val pendingIntent = PendingIntent.getActivity(context,
            entityString.hashCode(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        remoteViews.setOnClickPendingIntent(android.R.id.background, pendingIntent)
    }
}
