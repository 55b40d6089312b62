/*
 * Passes bottom navigation arguments between Android components as a Parcelable. writeToParcel
 * writes the fields into a Parcel, and the secondary constructor reads them back in the same
 * order.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class BottomNavigationArgs(
    val parkId: String,
    val userId: String,
    val status: Int,
    val statusText: String? = null,
    val userName: String? = null,
    val domain: String,
    val userPhoto: String,
    val parkName: String,
    var totalParks: Int,
    val isNotification: Boolean = false,
): Parcelable {
    /**
     * Reads must match the order in writeToParcel exactly. Only statusText and userName may be
     * null; the other strings are asserted with !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
        parcel.writeInt(status)
        parcel.writeString(statusText)
        parcel.writeString(userName)
        parcel.writeString(domain)
        parcel.writeString(userPhoto)
        parcel.writeString(parkName)
        parcel.writeInt(totalParks)
        // The Boolean is sent as an Int, which the constructor turns back into a Boolean with !=
        // 0.
        parcel.writeInt(if (isNotification) 1 else 0)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this CREATOR object to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<BottomNavigationArgs> {
        override fun createFromParcel(parcel: Parcel): BottomNavigationArgs {
            return BottomNavigationArgs(parcel)
        }

        override fun newArray(size: Int): Array<BottomNavigationArgs?> {
            return arrayOfNulls(size)
        }
    }
}
