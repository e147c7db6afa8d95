/*
 * Acts as the home-screen provider for the day widget. On each update it looks up the
 * DayContentEntity tied to the stored widget entity and fills in the background. It then writes
 * the entry text and the absolute number of days between the entry date and today. Finally it
 * attaches a click that reopens DayWidgetConfActivity for this widget and pushes the RemoteViews
 * to the manager.
 */
package com.draravik.dorawidget.widgets.day

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import com.draravik.dorawidget.R
import com.draravik.dorawidget.base.BaseWidgetProvider
import com.draravik.dorawidget.database.AppDatabase
import com.draravik.dorawidget.database.data.content.DayContentEntity
import org.joda.time.Days
import org.joda.time.LocalDate
import kotlin.math.abs

class DayWidget : BaseWidgetProvider() {

    override fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        options: Bundle?
    ) {
        super.updateAppWidget(context, appWidgetManager, appWidgetId, options)
        val remoteViews: RemoteViews =
            RemoteViews(context.packageName, R.layout.widget_day)
        // An empty id is used when widgetEntity is null. When no row matches, the method returns
        // before any views are pushed.
        val contentEntity: DayContentEntity =
            AppDatabase.getInstance().dayDao().query(widgetEntity?.id ?: "") ?: return
        setupBackgroundInfo(
            appWidgetId,
            context,
            remoteViews,
            getWidgetWidth(context, appWidgetManager, appWidgetId),
            getWidgetHeight(context, appWidgetManager, appWidgetId)
        )
        // Below Android O the text sizes are set explicitly from getMinSize and getLargeSize; from
        // O onward the layout decides.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            remoteViews.setFloat(
                R.id.widget_day_text_tv,
                "setTextSize",
                getMinSize(context, appWidgetManager, appWidgetId).toFloat()
            )
            remoteViews.setFloat(
                R.id.widget_day_date_tv,
                "setTextSize",
                getLargeSize(context, appWidgetManager, appWidgetId).toFloat()
            )
        }
        remoteViews.setTextViewText(R.id.widget_day_text_tv, contentEntity.content)
        // abs drops the direction, so a date 10 days past and a date 10 days ahead both show "10".
        // Both LocalDates use the default time zone.
        remoteViews.setTextViewText(
            R.id.widget_day_date_tv,
            abs(
                Days.daysBetween(
                    LocalDate(contentEntity.date),
                    LocalDate(System.currentTimeMillis())
                ).days
            ).toString()
        )
        setupClickEvent(context, contentEntity, appWidgetId, remoteViews)
        // The options bundle is flagged and written back before the views update; with a null
        // bundle this step is skipped.
        options?.let {
            it.putBoolean("miuiIdChangedComplete", true)
            appWidgetManager.updateAppWidgetOptions(appWidgetId, it)
        }
        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }

    private fun setupClickEvent(
        context: Context,
        contentEntity: DayContentEntity,
        appWidgetId: Int,
        remoteViews: RemoteViews
    ) {
        val intent = Intent()
        intent.setClass(context, DayWidgetConfActivity::class.java)
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)

        // NEW_TASK allows starting an activity from the widget's non-activity context, and
        // CLEAR_TASK clears any existing task first.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        remoteViews.setOnClickPendingIntent(
            android.R.id.background,
            PendingIntent.getActivity(
                context,
                contentEntity.toString().hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        )
    }

    /**
     * This string identifies the widget type to the base provider.
     */
    override fun widgetType(): String {
        return "day"
    }

}
