/*
 * Value pairing a category with a name id and optional, null-defaulting description and preview
 * ids.
 */
package com.draravik.dorawidget.entity

data class WidgetCategoryEntity(val category: String, val nameStrId: Int, val descriptionStrId: Int? = null, val previewResId:Int? = null)
