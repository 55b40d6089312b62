/*
 * Packs a park id and user id into a Parcel for passing between Android components; CREATOR
 * rebuilds the object by reading the two strings back in the order they were written.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class RentalAgreementArgs(
    val parkId: String,
    val userId: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RentalAgreementArgs> {
        override fun createFromParcel(parcel: Parcel): RentalAgreementArgs {
            // Reads must follow the writeToParcel order, park id then user id; a null string read
            // back throws at the non-null assertion.
            return RentalAgreementArgs(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RentalAgreementArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RentalAgreementArgs> = Creator()
    }
}
