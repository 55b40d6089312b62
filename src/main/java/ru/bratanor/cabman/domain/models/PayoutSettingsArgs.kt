/*
 * Packs a park id and a user id into a Parcelable. CREATOR rebuilds it through the Parcel
 * constructor, which must read the strings in the order writeToParcel writes them.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class PayoutSettingsArgs(
    val parkId: String,
    val userId: String
) : Parcelable {

    /**
     * Both reads use !!, so a Parcel holding a null string fails here rather than later.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayoutSettingsArgs> {
        override fun createFromParcel(parcel: Parcel): PayoutSettingsArgs {
            return PayoutSettingsArgs(parcel)
        }

        override fun newArray(size: Int): Array<PayoutSettingsArgs?> {
            return arrayOfNulls(size)
        }
    }
}
