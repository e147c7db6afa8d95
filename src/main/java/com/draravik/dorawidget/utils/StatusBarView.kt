/*
 * A FrameLayout that reserves status-bar space at the top of a layout. When it is built with an
 * Activity context, it adds an empty child as tall as the status bar; with any other context it
 * adds no child.
 */
package com.draravik.dorawidget.utils

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class StatusBarView(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    init {
        when (context) {
            is Activity -> {
                val view = View(context, null)
                // The height is 0 when the status_bar_height resource cannot be found.
                val layoutParams = LayoutParams(0, context.statusBarHeight())
                addView(view, layoutParams)
            }
        }
    }

}
