/*
 * Sends a park id and a user id through a Parcel. The parcel constructor reads the two strings in
 * the order writeToParcel writes them, and CREATOR exposes that constructor to Android.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class WaybillsListArgs(
    val parkId: String,
    val userId: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WaybillsListArgs> {
        override fun createFromParcel(parcel: Parcel): WaybillsListArgs {
            return WaybillsListArgs(parcel)
        }

        override fun newArray(size: Int): Array<WaybillsListArgs?> {
            return arrayOfNulls(size)
        }
    }


}
