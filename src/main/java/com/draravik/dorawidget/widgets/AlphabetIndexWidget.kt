/*
 * App widget provider whose update hook passes every argument unchanged to BaseWidgetProvider and
 * adds no behaviour of its own.
 */
package com.draravik.dorawidget.widgets

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import com.draravik.dorawidget.base.BaseWidgetProvider

/**
 * Implementation of App Widget functionality.
 */
class AlphabetIndexWidget : BaseWidgetProvider() {
    override fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        options: Bundle?
    ) {
        super.updateAppWidget(context, appWidgetManager, appWidgetId, options)
    }

    /**
     * A constant key that differs from the key each other widget provider in this package returns.
     */
    override fun widgetType(): String {
        return "alphabet_index"
    }
}
