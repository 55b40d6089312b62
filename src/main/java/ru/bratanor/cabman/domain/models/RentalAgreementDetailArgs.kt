/*
 * Carries park, user and contract ids, a status number and two flags through a Parcel;
 * writeToParcel and the Creator behind CREATOR must keep the same field order: three strings, the
 * status int, then the two flags.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class RentalAgreementDetailArgs(
    val parkId: String,
    val userId: String,
    val contractId: String,
    var statusId: Int,
    val isNotification: Boolean = false,
    val fromPhotoControl: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
        parcel.writeString(contractId)
        parcel.writeInt(statusId)
        // Each flag is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(if (isNotification) 1 else 0)
        parcel.writeInt(if (fromPhotoControl) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<RentalAgreementDetailArgs> {
        override fun createFromParcel(parcel: Parcel): RentalAgreementDetailArgs {
            // Any nonzero int is decoded as true, which matches the 1/0 encoding used when
            // writing.
            return RentalAgreementDetailArgs(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<RentalAgreementDetailArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RentalAgreementDetailArgs> = Creator()
    }
}
