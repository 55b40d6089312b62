/*
 * Carries the park id, user id and notification flag for a chats list, flattened to a Parcel and
 * rebuilt by CREATOR in the same field order.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Data class for chats list arguments
 */
data class ChatsListArgs(
    val parkId: String,
    val userId: String,
    val isNotification: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
        // The Boolean is stored as 1 or 0; reading treats any nonzero value as true.
        parcel.writeInt(if (isNotification) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChatsListArgs> {
        override fun createFromParcel(parcel: Parcel): ChatsListArgs = ChatsListArgs(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0
        )
        override fun newArray(size: Int): Array<ChatsListArgs?> = arrayOfNulls(size)
    }
}
