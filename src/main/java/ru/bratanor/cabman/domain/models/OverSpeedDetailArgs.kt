/*
 * Moves three required strings through an Android Parcel; the read order in createFromParcel
 * mirrors the write order, so adding a field means changing both in step.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class OverSpeedDetailArgs(
    val parkId: String,
    val userId: String,
    val overSpeedId: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
        parcel.writeString(overSpeedId)
    }

    companion object CREATOR : Parcelable.Creator<OverSpeedDetailArgs> {
        /**
         * Each !! throws if the parcel yields null for one of the non-null strings.
         */
        override fun createFromParcel(parcel: Parcel) = OverSpeedDetailArgs(
            parkId = parcel.readString()!!,
            userId = parcel.readString()!!,
            overSpeedId = parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<OverSpeedDetailArgs>(size)
    }
}
