/*
 * Carries parkId and userId through a Parcel, written and then read back as two strings in one
 * order.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class TopsListArgs(
    val parkId: String,
    val userId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TopsListArgs> {
        override fun createFromParcel(parcel: Parcel) = TopsListArgs(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<TopsListArgs>(size)
    }

    companion object { @JvmField val CREATOR: Parcelable.Creator<TopsListArgs> = Creator() }
}
