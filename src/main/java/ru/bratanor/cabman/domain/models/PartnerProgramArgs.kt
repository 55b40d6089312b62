/*
 * Holds a park id, user id and domain as a Parcelable so the three strings can travel in a Bundle.
 * writeToParcel and the Parcel constructor mirror each other, and CREATOR delegates to that
 * constructor.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class PartnerProgramArgs(
    val parkId: String,
    val userId: String,
    val domain: String
) : Parcelable {

    /**
     * Reads the three strings in write order, and any null slot makes !! throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
        parcel.writeString(domain)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartnerProgramArgs> {
        override fun createFromParcel(parcel: Parcel): PartnerProgramArgs {
            return PartnerProgramArgs(
                parcel
            )
        }

        override fun newArray(size: Int): Array<PartnerProgramArgs?> {
            return arrayOfNulls(size)
        }
    }
}
