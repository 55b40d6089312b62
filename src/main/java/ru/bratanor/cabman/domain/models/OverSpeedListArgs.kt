/*
 * Flattens two non-null strings into an Android Parcel and restores them with CREATOR in the same
 * sequence they were written.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class OverSpeedListArgs(
    val parkId: String,
    val userId: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
    }

    companion object CREATOR : Parcelable.Creator<OverSpeedListArgs> {
        override fun createFromParcel(parcel: Parcel) = OverSpeedListArgs(
            parkId = parcel.readString()!!,
            userId = parcel.readString()!!,
        )

        /**
         * Builds an all-null array of the given size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int) = arrayOfNulls<OverSpeedListArgs>(size)
    }
}
