/*
 * Lets a parkId and userId pair travel in a Parcel: writeToParcel writes the two strings and
 * CREATOR reads them back in the same order, parkId first.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class RequisitesListArgs(
    val parkId: String,
    val userId: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RequisitesListArgs> {
        override fun createFromParcel(parcel: Parcel): RequisitesListArgs {
            // Restoring throws if either string read is null.
            return RequisitesListArgs(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RequisitesListArgs?> {
            return arrayOfNulls(size)
        }
    }
}
