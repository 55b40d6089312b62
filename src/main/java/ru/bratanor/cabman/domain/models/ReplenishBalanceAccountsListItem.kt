/*
 * Holds one account entry, with id, name and balance all kept as text, and makes it Parcelable so
 * entries can be passed in a Parcel; the Creator reads the three strings back in the order
 * writeToParcel wrote them.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class ReplenishBalanceAccountsListItem(
    val id: String,
    val name: String,
    val balance: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(balance)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReplenishBalanceAccountsListItem> {
        override fun createFromParcel(parcel: Parcel): ReplenishBalanceAccountsListItem {
            // A null string in the parcel throws at the non-null assertion instead of producing an
            // item.
            return ReplenishBalanceAccountsListItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ReplenishBalanceAccountsListItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReplenishBalanceAccountsListItem> = Creator()
    }
}
