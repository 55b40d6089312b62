/*
 * Carries two string ids through a Parcel, written by writeToParcel and read back by Creator in
 * the same order.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class ShiftsListArgs(
    val parkId: String,
    val userId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ShiftsListArgs> {
        /**
         * Reads parkId then userId, mirroring the write order; !! throws if either comes back
         * null.
         */
        override fun createFromParcel(parcel: Parcel) = ShiftsListArgs(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ShiftsListArgs>(size)
    }

    companion object { @JvmField val CREATOR: Parcelable.Creator<ShiftsListArgs> = Creator() }
}
