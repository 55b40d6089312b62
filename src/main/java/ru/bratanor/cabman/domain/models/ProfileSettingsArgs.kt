/*
 * Parcelable holder for a park id and a user id: writeToParcel writes them in that order and
 * createFromParcel reads them back in the same order.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class ProfileSettingsArgs(
        val parkId: String,
        val userId: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(parkId)
        writeString(userId)
    }

    companion object CREATOR : Parcelable.Creator<ProfileSettingsArgs> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Both reads use !!, so a null in either string slot throws.
            ProfileSettingsArgs(
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ProfileSettingsArgs?> = arrayOfNulls(size)
    }

}
