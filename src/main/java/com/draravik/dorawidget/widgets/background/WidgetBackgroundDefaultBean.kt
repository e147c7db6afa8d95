/*
 * Default background style for a widget, as a Parcelable data class that can travel in Intents or
 * Bundles; a no-argument instance gives white fill and stroke with an 8 corner radius.
 */
package com.draravik.dorawidget.widgets.background

import android.graphics.Color
import android.os.Parcelable
import com.draravik.dorawidget.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class WidgetBackgroundDefaultBean(
    /**
     * 背景形状，对应[Drawable]文件
     */
    var shape: Int = R.drawable.shape_widget_background_rectangle_round_8,

    var shapeCornerRadius: Int = 8,

    var alpha: Int = 0,

    var solid: Int = Color.parseColor("#FFFFFF"),

    var strokeWidth: Int = 0,

    var strokeColor: Int = Color.parseColor("#FFFFFF"),
) : Parcelable
