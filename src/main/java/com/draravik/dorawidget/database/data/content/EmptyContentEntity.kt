/*
 * Content row that adds no columns beyond the shared ones, with type fixed to "empty".
 */
package com.draravik.dorawidget.database.data.content

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import kotlinx.parcelize.Parcelize

import java.util.UUID

@Parcelize
@Entity(tableName = "empty_content")
data class EmptyContentEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "widget_entity_id")
    override var widgetEntityId: String
): BaseContentEntity(
    widgetEntityId = widgetEntityId,
    type = "empty"
), Parcelable {

    /**
     * Builds a row for a widget with a freshly generated UUID as id.
     */
    constructor(widgetEntityId: String): this(
        UUID.randomUUID().toString(),
        widgetEntityId
    )
}
