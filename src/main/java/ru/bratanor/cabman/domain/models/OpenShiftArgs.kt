/*
 * Sends two non-null strings through an Android Parcel, written and read in matching order, parkId
 * first.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class OpenShiftArgs(
    val parkId: String,
    val userId: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
    }

    companion object CREATOR : Parcelable.Creator<OpenShiftArgs> {
        override fun createFromParcel(parcel: Parcel) = OpenShiftArgs(
            parkId = parcel.readString()!!,
            userId = parcel.readString()!!,
        )

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<OpenShiftArgs>(size)
    }
}
