/*
 * Packs a park id, user id and trip id into a Parcel and restores them. writeToParcel and the
 * parcel constructor must keep the same field order, since the Parcel stores no field names.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class TripDetailArgs(
    val parkId: String,
    val userId: String,
    val tripId: String
): Parcelable {

    /**
     * A null string read from the Parcel throws at the non-null assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
        parcel.writeString(tripId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TripDetailArgs> {
        override fun createFromParcel(parcel: Parcel): TripDetailArgs {
            return TripDetailArgs(parcel)
        }

        override fun newArray(size: Int): Array<TripDetailArgs?> {
            return arrayOfNulls(size)
        }
    }
}
