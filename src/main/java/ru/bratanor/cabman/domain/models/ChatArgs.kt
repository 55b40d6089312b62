/*
 * Passes the park, user and chat identifiers, an optional title, a status code and a notification
 * flag as a Parcelable. The fields are written and read in one fixed order. The title may be null,
 * but the three identifiers must not be.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class ChatArgs(
    val parkId: String,
    val userId: String,
    val chatId: String,
    var title: String?,
    val status: Int = 5,
    val isNotification: Boolean = false //открытие чата пришло из нотификации
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
        parcel.writeString(chatId)
        parcel.writeString(title)
        parcel.writeInt(status)
        parcel.writeInt(if (isNotification) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChatArgs> {
        override fun createFromParcel(parcel: Parcel): ChatArgs {
            return ChatArgs(parcel)
        }

        override fun newArray(size: Int): Array<ChatArgs?> {
            return arrayOfNulls(size)
        }
    }
}
