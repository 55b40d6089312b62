/*
 * Packs a parkId and userId pair into a Parcel and restores it through CREATOR, which reads the
 * two strings back in the order they were written.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class RequestPayoutSettingsArgs(
    val parkId: String,
    val userId: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RequestPayoutSettingsArgs> {
        override fun createFromParcel(parcel: Parcel): RequestPayoutSettingsArgs {
            // Both reads use !!, so a parcel holding a null string fails on restore.
            return RequestPayoutSettingsArgs(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RequestPayoutSettingsArgs?> {
            return arrayOfNulls(size)
        }
    }
}
