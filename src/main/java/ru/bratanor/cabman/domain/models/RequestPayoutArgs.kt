/*
 * Carries the parameters of a payout request between Android components as a Parcelable. A Parcel
 * stores values by position, without names, so writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order. Adding or reordering a property means changing both.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class RequestPayoutArgs(
    val parkId: String,
    val userId: String,
    val minAmount: String,
    val availableAmount: String,
    val payoutsModeSelect: Boolean,
    val payoutsMode: String?,
    val dailyPayoutLimit: String?,
    val dailyPayoutUsed: String?,
    val holdTime: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
        parcel.writeString(minAmount)
        parcel.writeString(availableAmount)
        // The Boolean is written as the Int 1 or 0; createFromParcel turns any non-zero value back
        // into true.
        parcel.writeInt(if (payoutsModeSelect) 1 else 0)
        parcel.writeString(payoutsMode)
        parcel.writeString(dailyPayoutLimit)
        parcel.writeString(dailyPayoutUsed)
        parcel.writeString(holdTime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RequestPayoutArgs> {
        override fun createFromParcel(parcel: Parcel): RequestPayoutArgs {
            // The first four reads use !!, so restoring throws if parkId, userId, minAmount or
            // availableAmount comes back null.
            return RequestPayoutArgs(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RequestPayoutArgs?> {
            return arrayOfNulls(size)
        }
    }
}
