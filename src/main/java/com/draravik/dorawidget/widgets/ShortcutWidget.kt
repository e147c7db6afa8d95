/*
 * App widget provider whose update override only calls the base implementation with identical
 * arguments; its one distinct member is the key it returns.
 */
package com.draravik.dorawidget.widgets

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import com.draravik.dorawidget.base.BaseWidgetProvider

/**
 * Implementation of App Widget functionality.
 */
class ShortcutWidget : BaseWidgetProvider() {
    override fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        options: Bundle?
    ) {
        super.updateAppWidget(context, appWidgetManager, appWidgetId, options)
    }

    /**
     * A fixed key that differs from the keys returned by the other four widget providers.
     */
    override fun widgetType(): String {
        return "shortcut"
    }
}
