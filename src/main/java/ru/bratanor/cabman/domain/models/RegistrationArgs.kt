/*
 * Parcelable pair of a phone number and an auth token, both nullable, written and read back in
 * that order.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class RegistrationArgs(
        val phone: String?,
        val authToken: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(phone)
        writeString(authToken)
    }

    companion object CREATOR : Parcelable.Creator<RegistrationArgs> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // There is no !! here, so a null written for either field comes back as null instead
            // of throwing.
            RegistrationArgs(
                    readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RegistrationArgs?> = arrayOfNulls(size)
    }

}
