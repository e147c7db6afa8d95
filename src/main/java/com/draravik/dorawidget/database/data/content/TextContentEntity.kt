/*
 * Stores one widget's text content as a Room row in text_content and makes it Parcelable so it can
 * be passed between Android components. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order. The two nullable ints are each written as a presence flag followed by
 * the value.
 */
package com.draravik.dorawidget.database.data.content

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.UUID

@Entity(tableName = "text_content")
data class TextContentEntity(
    @PrimaryKey
    val id: String = UUID.randomUUID().toString(),
    override var widgetEntityId: String,
    var text: String? = null,
    var textSize: Int? = null,
    var textColor: Int? = null,
    var textStyle: String? = null
) : BaseContentEntity(widgetEntityId, "text") {

    /**
     * Fields are written in the order id, widgetEntityId, text, textSize, textColor, textStyle,
     * and createFromParcel reads them back in that same order, so adding or moving a field means
     * changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(widgetEntityId)
        parcel.writeString(text)
        // For example, textSize 14 writes 1 then 14, while a null textSize writes only 0, so the
        // reader consumes one or two ints depending on the flag.
        if (textSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(textSize!!)
        }
        if (textColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(textColor!!)
        }
        parcel.writeString(textStyle)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Parcelable creator through this companion's name, CREATOR. The !! on id
     * and widgetEntityId throws if the parcel holds null for either.
     */
    companion object CREATOR : Parcelable.Creator<TextContentEntity> {
        override fun createFromParcel(parcel: Parcel): TextContentEntity {
            // Nullable ints are preceded by a flag: 0 means null, otherwise the value follows
            return TextContentEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TextContentEntity?> {
            return arrayOfNulls(size)
        }
    }
}
