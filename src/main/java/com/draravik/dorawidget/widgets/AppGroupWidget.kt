/*
 * App widget provider that hands each update, with its options bundle, straight to
 * BaseWidgetProvider and only adds its own type key.
 */
package com.draravik.dorawidget.widgets

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import com.draravik.dorawidget.base.BaseWidgetProvider

/**
 * Implementation of App Widget functionality.
 */
class AppGroupWidget : BaseWidgetProvider() {
    override fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        options: Bundle?
    ) {
        super.updateAppWidget(context, appWidgetManager, appWidgetId, options)
    }

    /**
     * A fixed key that differs from the keys of the alphabet index, search, shortcut and toy
     * providers.
     */
    override fun widgetType(): String {
        return "app_group"
    }
}
