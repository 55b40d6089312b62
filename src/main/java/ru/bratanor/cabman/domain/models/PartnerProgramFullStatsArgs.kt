/*
 * Carries a park id and a user id in the same two-string Parcelable shape as ParkContactsArgs.
 * CREATOR hands the Parcel to the secondary constructor, which reads back what writeToParcel
 * wrote.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class PartnerProgramFullStatsArgs(
    val parkId: String,
    val userId: String
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * parkId goes first and userId second, and swapping the order on only one side would silently
     * exchange the two ids.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartnerProgramFullStatsArgs> {
        override fun createFromParcel(parcel: Parcel): PartnerProgramFullStatsArgs {
            return PartnerProgramFullStatsArgs(
                parcel
            )
        }

        override fun newArray(size: Int): Array<PartnerProgramFullStatsArgs?> {
            return arrayOfNulls(size)
        }
    }
}
