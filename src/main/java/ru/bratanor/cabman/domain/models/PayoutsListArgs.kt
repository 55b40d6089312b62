/*
 * Passes a park id and user id between Android components. It writes both strings to a Parcel, and
 * the parcel constructor reads them back in that same order.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class PayoutsListArgs(
    val parkId: String,
    val userId: String
) : Parcelable {

    /**
     * Reads must keep the write order below. Each `!!` throws if a string was written as null or
     * is absent.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PayoutsListArgs> {
        override fun createFromParcel(parcel: Parcel): PayoutsListArgs = PayoutsListArgs(parcel)

        override fun newArray(size: Int): Array<PayoutsListArgs?> = arrayOfNulls(size)
    }
}
