/*
 * Passes a park id and a user id through a Parcel, reading them back in write order via CREATOR
 * and the secondary constructor.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class TripsListArgs(
    val parkId: String,
    val userId: String
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * Swapping these two writes would silently swap the ids on read, because both are plain
     * strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TripsListArgs> {
        override fun createFromParcel(parcel: Parcel): TripsListArgs {
            return TripsListArgs(parcel)
        }

        override fun newArray(size: Int): Array<TripsListArgs?> {
            return arrayOfNulls(size)
        }
    }
}
