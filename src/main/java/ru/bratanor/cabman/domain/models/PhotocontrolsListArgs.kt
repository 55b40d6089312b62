/*
 * Packs a park id, a user id and a notification flag into a Parcel, and CREATOR rebuilds them in
 * the same order.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class PhotocontrolsListArgs(
        val parkId: String,
        val userId: String,
        val isNotification: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(parkId)
        writeString(userId)
        // The flag travels as 1 or 0 and is read back as true for any nonzero int.
        writeInt(if (isNotification) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PhotocontrolsListArgs> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            PhotocontrolsListArgs(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PhotocontrolsListArgs?> = arrayOfNulls(size)
    }

}
