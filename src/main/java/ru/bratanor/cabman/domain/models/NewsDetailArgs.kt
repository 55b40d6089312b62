/*
 * Packs four required strings and a flag into an Android Parcel and rebuilds them through CREATOR,
 * reading fields back in the exact order writeToParcel wrote them.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class NewsDetailArgs(
    val parkId: String,
    val userId: String,
    val newsId: String,
    val newsTitle: String,
    val isNotification: Boolean = false,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
        parcel.writeString(newsId)
        parcel.writeString(newsTitle)
        // The flag travels as an int, 1 for true and 0 for false; reading maps any nonzero value
        // back to true.
        parcel.writeInt(if (isNotification) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<NewsDetailArgs> {
        override fun createFromParcel(parcel: Parcel) = NewsDetailArgs(
            parkId = parcel.readString()!!,
            userId = parcel.readString()!!,
            newsId = parcel.readString()!!,
            newsTitle = parcel.readString()!!,
            isNotification = parcel.readInt() != 0,
        )

        override fun newArray(size: Int) = arrayOfNulls<NewsDetailArgs>(size)
    }
}
