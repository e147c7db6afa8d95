/*
 * Callback a list uses to start dragging the given view holder.
 */
package com.draravik.dorawidget.utils

import androidx.recyclerview.widget.RecyclerView

interface StartDragListener {
    fun startDragItem(viewHolder: RecyclerView.ViewHolder)
}
