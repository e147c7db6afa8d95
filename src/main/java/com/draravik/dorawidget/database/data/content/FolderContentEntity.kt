/*
 * Stores the folder content attached to one widget as a Room row of big_icon_folder and passes it
 * between components as a Parcelable. The unique widgetEntityId index allows one row per widget,
 * and the cascading foreign key deletes the row along with its WidgetEntity.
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
    tableName = "big_icon_folder",
    indices = [
        Index(value = ["widgetEntityId"], unique = true)
    ],
    foreignKeys = [
        ForeignKey(entity = WidgetEntity::class,
            parentColumns = ["id"],
            childColumns = ["widgetEntityId"],
            onDelete = ForeignKey.CASCADE
        )])
data class FolderContentEntity (
    @PrimaryKey
    var id: String,
    override var widgetEntityId: String,
    var appPkgListStr: String? = null,
):BaseContentEntity(widgetEntityId, "big_icon_folder"),Parcelable {
    /**
     * Generates a random UUID id. FolderContentEntity("w1", "s") resolves here rather than to the
     * primary constructor, because Kotlin prefers the overload that needs no default value, so
     * "w1" becomes the widget id.
     */
    constructor(widgetEntityId: String,
                appPkgListStr: String?):
            this(UUID.randomUUID().toString(), widgetEntityId, appPkgListStr)


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(widgetEntityId)
        dest.writeString(appPkgListStr)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FolderContentEntity> {
            // Reads the fields in the order writeToParcel wrote them; a null id or widgetEntityId
            // throws, while appPkgListStr may come back null.
            override fun createFromParcel(parcel: Parcel) = FolderContentEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<FolderContentEntity?>(size)
        }
    }
}
