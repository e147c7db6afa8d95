/*
 * Opens the configuration screen that matches a widget type string and passes it the widget entity
 * id. Each known type calls the static actionStart of its own configuration activity. The "empty"
 * type opens no screen and shows an explanatory dialog instead. Any other string falls through the
 * when block and does nothing, with no error and no feedback.
 */
package com.draravik.dorawidget.helper

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.draravik.dorawidget.R
import com.draravik.dorawidget.utils.getString
import com.draravik.dorawidget.widgets.bigFolder.BigFolderWidgetConfigurationActivity
import com.draravik.dorawidget.widgets.bigIcon.BigIconWidgetConfigurationActivity
import com.draravik.dorawidget.widgets.day.DayWidgetConfActivity
import com.draravik.dorawidget.widgets.image.ImageWidgetConfigurationActivity
import com.draravik.dorawidget.widgets.text.TextWidgetConfigurationActivity
import com.draravik.dorawidget.widgets.todo.TodoWidgetConfigurationActivity

/**
 * 根据类型跳转到对应的widget配置页面
 */
class WidgetToConfigurationHelper {

    /**
     * Callers that omit widgetEntityId get the default value, and the chosen activity receives
     * that value unchanged.
     */
    fun openConfigurationActivity(context: Context, type: String, widgetEntityId: String = "") {
        // Matching is exact and case-sensitive, so a type spelled differently from these literals
        // is silently ignored.
        when (type) {
            "day" -> DayWidgetConfActivity.actionStart(
                context,
                widgetEntityId
            )

            "big_icon" -> BigIconWidgetConfigurationActivity.actionStart(
                context,
                widgetEntityId
            )

            "image" -> ImageWidgetConfigurationActivity.actionStart(
                context,
                widgetEntityId
            )

            "todo" -> TodoWidgetConfigurationActivity.actionStart(
                context,
                widgetEntityId
            )

            "text" -> TextWidgetConfigurationActivity.actionStart(
                context,
                widgetEntityId
            )

            "big_icon_folder" -> BigFolderWidgetConfigurationActivity.actionStart(
                context, widgetEntityId
            )

            "empty" -> {
                // For "empty", widgetEntityId is not used. The dialog only shows the tips and
                // closes with a single confirm button.
                MaterialDialog(context).show {
                    // Each text comes from a string resource via the imported getString helper
                    // rather than from the context.
                    title(text = getString(R.string.empty_widget_add_tips_title))
                    message(text = getString(R.string.empty_widget_add_tips))
                    positiveButton(text = getString(R.string.confirm))
                }
            }
        }
    }

}
