/*
 * Wraps the park and user identifiers as a Parcelable, stored as two strings whose read order must
 * mirror writeToParcel.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class ChangeCarArgs(
    val parkId: String,
    val userId: String
) : Parcelable {
    /**
     * Because both fields are strings, a swapped read order would silently exchange parkId and
     * userId. A null value throws at !!.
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

    companion object CREATOR : Parcelable.Creator<ChangeCarArgs> {
        override fun createFromParcel(parcel: Parcel): ChangeCarArgs {
            return ChangeCarArgs(parcel)
        }

        override fun newArray(size: Int): Array<ChangeCarArgs?> {
            return arrayOfNulls(size)
        }
    }
}
