/*
 * Bundles a park id and user id so a penalties list can be passed as a Parcelable. The two strings
 * are written, and then read back, in declaration order.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class PenaltiesListArgs(
    val parkId: String,
    val userId: String
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR gives the class the static field Android reflects on to
     * unparcel it.
     */
    companion object CREATOR : Parcelable.Creator<PenaltiesListArgs> {
        override fun createFromParcel(parcel: Parcel): PenaltiesListArgs = PenaltiesListArgs(parcel)

        override fun newArray(size: Int): Array<PenaltiesListArgs?> = arrayOfNulls(size)
    }
}
