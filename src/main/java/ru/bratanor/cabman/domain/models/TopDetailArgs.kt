/*
 * Carries three ids and a title through a Parcel; writeToParcel writes four strings and Creator
 * reads them back in that order.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class TopDetailArgs(
    val parkId: String,
    val userId: String,
    val topId: String,
    val title: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
        parcel.writeString(topId)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<TopDetailArgs> {
        /**
         * All four values are strings, so a wrong read order gives no error, only swapped fields
         * such as topId landing in title; !! throws on null.
         */
        override fun createFromParcel(parcel: Parcel) = TopDetailArgs(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<TopDetailArgs>(size)
    }

    companion object { @JvmField val CREATOR: Parcelable.Creator<TopDetailArgs> = Creator() }
}
