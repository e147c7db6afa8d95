/*
 * Room row for one widget, keyed by a UUID string and tied to an app_widget_id and a category;
 * @Parcelize makes it Parcelable from its primary-constructor values.
 */
package com.draravik.dorawidget.database.data

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.draravik.dorawidget.database.BaseEntity

import kotlinx.parcelize.Parcelize

import java.util.UUID

@Parcelize
@Entity(tableName = "widget")
data class WidgetEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "app_widget_id")
    var appWidgetId: Int? = null,
    @ColumnInfo(name = "widget_category")
    var widgetCategory: String,
    @ColumnInfo(name = "width")
    var width: Int? = null,
    @ColumnInfo(name = "height")
    var height: Int? = null,
): BaseEntity(), Parcelable {
    /**
     * Generates a random UUID as id; width and height stay null.
     */
    constructor(
        appWidgetId: Int,
        widgetCategory: String
    ): this(
        UUID.randomUUID().toString(),
        appWidgetId,
        widgetCategory
    )
}
