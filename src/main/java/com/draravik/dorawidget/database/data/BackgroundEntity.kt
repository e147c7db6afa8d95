package com.draravik.dorawidget.database.data

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.draravik.dorawidget.database.BaseEntity

import kotlinx.parcelize.Parcelize

import java.util.UUID

/**
 * Background of one widget: image path, shape drawable id, corner radius, fill colour, stroke
 * width and colour, and transparency.
 */
@Parcelize
@Entity
data class BackgroundEntity(
    @PrimaryKey
    val id: String,
    var widgetEntityId: String,
    var image: String? = null,
    var shape: Int? = null,
    var cornerRadius: Int? = null,
    var solidColor: Int? = null,
    var strokeWidth: Int? = null,
    var strokeColor: Int? = null,
    var alpha: Float? = null,
) : BaseEntity(), Parcelable {

    /**
     * Makes a new random UUID id.
     */
    constructor(
        widgetEntityId: String,
        image: String?,
        shape: Int?,
        cornerRadius: Int?,
        solidColor: Int?,
        strokeWidth: Int?,
        strokeColor: Int?,
        alpha: Float?
    ) : this(
        UUID.randomUUID().toString(), widgetEntityId, image, shape, cornerRadius,
        solidColor, strokeWidth, strokeColor, alpha
    )
}
