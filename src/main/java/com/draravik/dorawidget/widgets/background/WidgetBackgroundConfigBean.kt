package com.draravik.dorawidget.widgets.background

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 背景配置项
 */
@Parcelize
data class WidgetBackgroundConfigBean(
    val showShape: Boolean = true,
    val showAlpha: Boolean = true,
    val showSolid: Boolean = true,
    val showStrokeWidth: Boolean = true,
    val showStrokeColor: Boolean = true,
): Parcelable
