/*
 * Holds the park and user identifiers for the inspections list as a Parcelable, writing and
 * reading the two strings in the same order.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class CarInspectionsListArgs(
    val parkId: String,
    val userId: String
) : Parcelable {
    /**
     * Both strings are required, so reading a null from the parcel throws at the !! assertions.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarInspectionsListArgs> {
        override fun createFromParcel(parcel: Parcel): CarInspectionsListArgs {
            return CarInspectionsListArgs(parcel)
        }

        override fun newArray(size: Int): Array<CarInspectionsListArgs?> {
            return arrayOfNulls(size)
        }
    }
}
