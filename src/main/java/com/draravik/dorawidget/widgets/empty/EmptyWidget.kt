/*
 * Home-screen widget provider for the "empty" type: it adds no drawing of its own and passes every
 * update straight to BaseWidgetProvider.
 */
package com.draravik.dorawidget.widgets.empty

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import com.draravik.dorawidget.base.BaseWidgetProvider

/**
 * 空小部件
 */
class EmptyWidget : BaseWidgetProvider() {

    override fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        options: Bundle?
    ) {
        super.updateAppWidget(context, appWidgetManager, appWidgetId, options)
    }

    override fun widgetType(): String {
        return "empty"
    }

}
