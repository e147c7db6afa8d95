/*
 * Records the image path chosen for one widget as a row of the image table. The unique index
 * limits it to one row per widget, and the cascading foreign key removes it with its WidgetEntity.
 * The same three fields travel through a Parcel in matching order.
 */
package com.draravik.dorawidget.database.data.content

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.draravik.dorawidget.database.data.WidgetEntity
import java.util.UUID

@Entity(
    tableName = "image",
    indices = [
        Index(value = ["widgetEntityId"], unique = true)
    ],
    foreignKeys = [
        ForeignKey(entity = WidgetEntity::class,
            parentColumns = ["id"],
            childColumns = ["widgetEntityId"],
            onDelete = ForeignKey.CASCADE
        )])
data class ImageContentEntity (
    @PrimaryKey val id: String = UUID.randomUUID().toString(),
    override var widgetEntityId: String,
    var imagePath: String? = null,
): BaseContentEntity(widgetEntityId, "image"),Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(widgetEntityId)
        dest.writeString(imagePath)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ImageContentEntity> {
            override fun createFromParcel(parcel: Parcel) = ImageContentEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<ImageContentEntity?>(size)
        }
    }
}
