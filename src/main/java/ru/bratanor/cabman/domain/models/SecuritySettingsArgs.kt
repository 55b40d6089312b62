/*
 * Bundles a park id, a user id and a password flag as Parcelable arguments, written and read by
 * hand in that order.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class SecuritySettingsArgs(val parkId: String, val userId: String, val password: Boolean) :
    Parcelable {
    /**
     * Both ids are asserted non-null on read, so a Parcel holding a null string there throws
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
        // Reading treats any non-zero int as true.
        parcel.writeInt(if (password) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SecuritySettingsArgs> {
        override fun createFromParcel(parcel: Parcel): SecuritySettingsArgs {
            return SecuritySettingsArgs(parcel)
        }

        override fun newArray(size: Int): Array<SecuritySettingsArgs?> {
            return arrayOfNulls(size)
        }
    }
}
