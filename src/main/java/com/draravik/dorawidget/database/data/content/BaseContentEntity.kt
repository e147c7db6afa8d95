/*
 * Columns shared by the content tables: Room maps these superclass fields into each subclass's
 * table, and each subclass fixes type and overrides widgetEntityId to link its row to a widget.
 */
package com.draravik.dorawidget.database.data.content

import androidx.room.ColumnInfo

import com.draravik.dorawidget.database.BaseEntity

abstract class BaseContentEntity(
    @ColumnInfo(name = "widget_entity_id")
    open var widgetEntityId: String,
    @ColumnInfo(name = "type")
    var type: String,
    @ColumnInfo(name = "background_id")
    var backgroundId: Long? = null,
    @ColumnInfo(name = "start_point")
    var startPoint: String? = null,
    @ColumnInfo(name = "end_point")
    var endPoint: String? = null,
    @ColumnInfo(name = "margin")
    var margin: Int? = null,
    @ColumnInfo(name = "action")
    var action: String? = null,
): BaseEntity()
