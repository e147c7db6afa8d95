/*
 * Same shape as the category value, but description and preview ids are required non-null Ints.
 */
package com.draravik.dorawidget.entity

data class WidgetTypeEntity(val category: String, val nameStrId: Int,val descriptionStrId:Int,val previewResId:Int)
