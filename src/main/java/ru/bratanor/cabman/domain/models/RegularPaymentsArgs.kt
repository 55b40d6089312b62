/*
 * Parcelable holder for a park id and a user id that writes them in that order and restores them
 * in the same order through CREATOR.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class RegularPaymentsArgs(
        val parkId: String,
        val userId: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(parkId)
        writeString(userId)
    }

    companion object CREATOR : Parcelable.Creator<RegularPaymentsArgs> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Each read uses !!, so a null string slot throws.
            RegularPaymentsArgs(
                    readString()!!,
                    readString()!!
            )
        }

        override fun newArray(size: Int): Array<RegularPaymentsArgs?> = arrayOfNulls(size)
    }

}
