/*
 * Moves two required identifiers and an optional title and category id through an Android Parcel.
 * writeToParcel and createFromParcel share one fixed field order.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class KnowledgeBaseListArgs(
    val parkId: String,
    val userId: String,
    val title: String? = null,
    val categoryId: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(parkId)
        dest.writeString(userId)
        dest.writeString(title)
        dest.writeString(categoryId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KnowledgeBaseListArgs> {
        override fun createFromParcel(parcel: Parcel): KnowledgeBaseListArgs {
            // Only parkId and userId use !!, so they throw on a null read. A null title or
            // categoryId that was written comes back as null.
            return KnowledgeBaseListArgs(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<KnowledgeBaseListArgs?> {
            return arrayOfNulls(size)
        }
    }
}
