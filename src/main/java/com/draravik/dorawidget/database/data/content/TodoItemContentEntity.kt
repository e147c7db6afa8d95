package com.draravik.dorawidget.database.data.content

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.draravik.dorawidget.database.BaseEntity

import java.util.UUID

@Entity(tableName = "todo_item_content")
data class TodoItemContentEntity(
    @PrimaryKey
    val id: String = UUID.randomUUID().toString(),
    var todoId: String,
    var content: String = "",
    var isDone: Boolean = false,
    var todoIndex: Int = 0
) : BaseEntity() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(todoId)
        parcel.writeString(content)
        // The boolean travels as an int, 1 or 0, and is read back with != 0, so any nonzero value
        // reads as true.
        parcel.writeInt(if (isDone) 1 else 0)
        parcel.writeInt(todoIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TodoItemContentEntity> {
        override fun createFromParcel(parcel: Parcel): TodoItemContentEntity {
            // content is non-null and defaults to an empty string, so the writer never stores null
            // for it and the !! on its read holds for parcels this class writes.
            return TodoItemContentEntity(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TodoItemContentEntity?> {
            return arrayOfNulls(size)
        }
    }
}
