/*
 * Carries a park id and a user id through a Parcel: writeToParcel writes both strings, and CREATOR
 * rebuilds the object through the parcel constructor, which reads them back.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class TransactionsListArgs(
    val parkId: String,
    val userId: String
) : Parcelable {
    /**
     * Reads must match the write order in writeToParcel; a null string throws at the non-null
     * assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionsListArgs> {
        override fun createFromParcel(parcel: Parcel): TransactionsListArgs {
            return TransactionsListArgs(parcel)
        }

        override fun newArray(size: Int): Array<TransactionsListArgs?> {
            return arrayOfNulls(size)
        }
    }

}
