package com.draravik.dorawidget.database.data.content

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.UUID

@Entity(tableName = "todo_content")
data class TodoContentEntity(
    @PrimaryKey
    val id: String = UUID.randomUUID().toString(),
    override var widgetEntityId: String,
    var title: String? = null
) : BaseContentEntity(widgetEntityId, "todo") {

    /**
     * Only title may be null here; the reader applies !! to id and widgetEntityId, so writing null
     * for either makes unparcelling throw.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(widgetEntityId)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TodoContentEntity> {
        override fun createFromParcel(parcel: Parcel): TodoContentEntity {
            // The arguments are positional, so the read order must match the constructor order id,
            // widgetEntityId, title.
            return TodoContentEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TodoContentEntity?> {
            return arrayOfNulls(size)
        }
    }
}
