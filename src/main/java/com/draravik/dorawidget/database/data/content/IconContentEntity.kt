/*
 * Stores one app icon shown by a widget as a row of big_icon. The unique widgetEntityId index
 * keeps it to one row per widget, and the cascading foreign key deletes it with its WidgetEntity.
 * It is also Parcelable, and writeToParcel and CREATOR must handle the four fields in the same
 * order.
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
    tableName = "big_icon",
    indices = [
        Index(value = ["widgetEntityId"], unique = true)
    ],
    foreignKeys = [
        ForeignKey(entity = WidgetEntity::class,
            parentColumns = ["id"],
            childColumns = ["widgetEntityId"],
            onDelete = ForeignKey.CASCADE
        )])
data class IconContentEntity (
    @PrimaryKey val id: String,
    override var widgetEntityId: String,
    var pkgName: String,
    var showLabel: Int = 1
):BaseContentEntity(widgetEntityId, "big_icon"),Parcelable {

    /**
     * Gives a fresh UUID id and has no showLabel default. IconContentEntity("w1", "pkg", 0) lands
     * here, while three strings such as ("id1", "w1", "pkg") go to the primary constructor with
     * showLabel 1.
     */
    constructor(widgetEntityId: String,
                pkgName: String,
                showLabel: Int
    ):this(UUID.randomUUID().toString(), widgetEntityId, pkgName, showLabel)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(widgetEntityId)
        dest.writeString(pkgName)
        dest.writeInt(showLabel)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IconContentEntity> {
            // Every string is read with !!, so a string field written as null throws here.
            override fun createFromParcel(parcel: Parcel) = IconContentEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<IconContentEntity?>(size)
        }
    }
}
