/*
 * Carries two identifiers, an optional title and an article id through an Android Parcel.
 * writeToParcel and createFromParcel handle the four fields in the same order.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class KnowledgeBaseDetailArgs(
    val parkId: String,
    val userId: String,
    val title: String? = null,
    val articleId: String
) :Parcelable{
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(parkId)
        dest.writeString(userId)
        dest.writeString(title)
        dest.writeString(articleId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KnowledgeBaseDetailArgs> {
        override fun createFromParcel(parcel: Parcel): KnowledgeBaseDetailArgs {
            // title is the only field read without !!, so it may come back null. The other three
            // throw on a null read, and articleId is read last to match the write order.
            return KnowledgeBaseDetailArgs(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<KnowledgeBaseDetailArgs?> {
            return arrayOfNulls(size)
        }
    }
}
