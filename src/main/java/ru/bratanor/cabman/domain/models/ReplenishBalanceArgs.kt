/*
 * Bundles park and user ids with two availability flags, for cards and SBP, into a Parcel; by
 * default cards are off and SBP is on, and both flags are written as ints after the two strings.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class ReplenishBalanceArgs(
    val parkId: String,
    val userId: String,
    val availableCards: Boolean = false,
    val availableSbp: Boolean = true
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
        parcel.writeInt(if (availableCards) 1 else 0)
        parcel.writeInt(if (availableSbp) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ReplenishBalanceArgs> {
        override fun createFromParcel(parcel: Parcel): ReplenishBalanceArgs {
            // Field order mirrors writeToParcel; each flag is true for any nonzero int, so a
            // written 1 comes back as true and a 0 as false.
            return ReplenishBalanceArgs(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ReplenishBalanceArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReplenishBalanceArgs> = Creator()
    }
}
