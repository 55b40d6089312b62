/*
 * Parcelable arguments identifying one penalty by park, user and penalty id. writeToParcel emits
 * the three strings in declaration order, and the parcel constructor consumes them in that same
 * order.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class PenaltyDetailArgs(
    val parkId: String,
    val userId: String,
    val penaltyId: String
) : Parcelable {

    /**
     * Swapping any two reads would silently mix up the ids. `!!` fails on a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
        parcel.writeString(penaltyId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PenaltyDetailArgs> {
        override fun createFromParcel(parcel: Parcel): PenaltyDetailArgs = PenaltyDetailArgs(parcel)

        override fun newArray(size: Int): Array<PenaltyDetailArgs?> = arrayOfNulls(size)
    }
}
