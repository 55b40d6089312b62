/*
 * Carries three string ids through a Parcel: writeToParcel flattens them and Creator rebuilds them
 * in the same fixed order.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class ShiftDetailArgs(
    val parkId: String,
    val userId: String,
    val shiftId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
        parcel.writeString(shiftId)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<ShiftDetailArgs> {
        /**
         * Reads must follow writeToParcel's order, or the ids swap without any error; !! throws on
         * a null string.
         */
        override fun createFromParcel(parcel: Parcel) = ShiftDetailArgs(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ShiftDetailArgs>(size)
    }

    companion object { @JvmField val CREATOR: Parcelable.Creator<ShiftDetailArgs> = Creator() }
}
