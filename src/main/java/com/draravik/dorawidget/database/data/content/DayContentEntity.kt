/*
 * Day content for one widget: optional text, a date as a Long and a style code, with type fixed to
 * "day" in the shared columns.
 */
package com.draravik.dorawidget.database.data.content

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.parcelize.Parcelize

import java.util.UUID

/**
 * id defaults to a new random UUID, so callers usually pass only widgetEntityId.
 */
@Parcelize
@Entity(tableName = "day_content")
data class DayContentEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = "widget_entity_id")
    override var widgetEntityId: String,
    @ColumnInfo(name = "content")
    var content: String? = null,
    @ColumnInfo(name = "date")
    var date: Long? = null,
    @ColumnInfo(name = "style")
    var style: Int? = null,
): BaseContentEntity(
    widgetEntityId = widgetEntityId,
    type = "day"
), Parcelable
