/*
 * Carries two required strings through an Android Parcel, written and read back in the same order,
 * parkId then userId.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class NewsListArgs(
    val parkId: String,
    val userId: String,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
    }

    companion object CREATOR : Parcelable.Creator<NewsListArgs> {
        /**
         * The !! assertions throw on a null read, since both properties are non-null.
         */
        override fun createFromParcel(parcel: Parcel) = NewsListArgs(
            parkId = parcel.readString()!!,
            userId = parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<NewsListArgs>(size)
    }
}
