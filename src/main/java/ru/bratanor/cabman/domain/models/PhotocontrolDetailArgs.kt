/*
 * Parcelable arguments for a photocontrol detail screen, carrying park, user and item ids, a
 * title, and whether the item was opened as a notification. Four strings and one int are written
 * in a fixed order, and the parcel constructor reads them back identically. Here the CREATOR is an
 * explicit @JvmField object instead of a named companion.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class PhotocontrolDetailArgs(
    val parkId: String,
    val userId: String,
    val photocontrolId: String,
    val title: String,
    val isNotification: Boolean = false,
) : Parcelable {

    /**
     * The Boolean is stored as an int: 1 round-trips as true, 0 as false, and any other nonzero
     * value would also read true.
     */
    constructor(parcel: Parcel) : this(
        parkId = parcel.readString()!!,
        userId = parcel.readString()!!,
        photocontrolId = parcel.readString()!!,
        title = parcel.readString()!!,
        isNotification = parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
        parcel.writeString(photocontrolId)
        parcel.writeString(title)
        parcel.writeInt(if (isNotification) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PhotocontrolDetailArgs> =
            object : Parcelable.Creator<PhotocontrolDetailArgs> {
                override fun createFromParcel(parcel: Parcel): PhotocontrolDetailArgs {
                    return PhotocontrolDetailArgs(parcel)
                }

                override fun newArray(size: Int): Array<PhotocontrolDetailArgs?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
