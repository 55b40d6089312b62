/*
 * Carries a park id and a user id as a Parcelable, so the pair can be put into an Android Bundle
 * or Intent and rebuilt on the receiving side through CREATOR.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class ParkContactsArgs(
    val parkId: String,
    val userId: String
) : Parcelable {

    /**
     * Reads the strings in the same order that writeToParcel writes them, and a null string makes
     * !! throw.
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

    companion object CREATOR : Parcelable.Creator<ParkContactsArgs> {
        override fun createFromParcel(parcel: Parcel): ParkContactsArgs {
            return ParkContactsArgs(parcel)
        }

        override fun newArray(size: Int): Array<ParkContactsArgs?> {
            return arrayOfNulls(size)
        }
    }
}
