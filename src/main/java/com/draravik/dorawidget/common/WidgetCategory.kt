package com.draravik.dorawidget.common

import com.draravik.dorawidget.App
import com.draravik.dorawidget.R

/**
 * Display names of the widget categories stored in WidgetEntity.widgetCategory.
 */
object WidgetCategory {

    /**
     * Returns the display name of a category, or an empty string for an unknown one.
     */
    fun getShowName(category: String): String {
        val resId = when (category) {
            "big_icon" -> R.string.widget_category_name_big_icon
            "big_icon_folder" -> R.string.widget_category_name_big_folder
            "empty" -> R.string.widget_category_name_empty
            "text" -> R.string.widget_category_name_text
            "todo" -> R.string.widget_category_name_todo
            "day" -> R.string.widget_category_name_day
            "image" -> R.string.widget_category_name_image
            "toy" -> R.string.widget_category_name_toy
            "search" -> R.string.widget_category_name_search
            "shortcut" -> R.string.widget_category_name_shortcut
            "app_group" -> R.string.widget_category_name_app_group
            "alphabet_index" -> R.string.widget_category_name_alphabet_index
            else -> return ""
        }
        return App.instance.getString(resId)
    }
}
