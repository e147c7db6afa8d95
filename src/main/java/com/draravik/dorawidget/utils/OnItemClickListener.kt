/*
 * Click callback carrying the clicked item; the view and position default to null.
 */
package com.draravik.dorawidget.utils

import android.view.View

interface OnItemClickListener<T> {
    fun onItemClick(view: View? = null, data: T, position: Int? = null)
}
