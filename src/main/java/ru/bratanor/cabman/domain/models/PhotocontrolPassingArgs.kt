/*
 * Carries park, user and photocontrol ids, four flags and a rental agreement id through a Parcel.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order, because a Parcel is
 * read back by position and not by name.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class PhotocontrolPassingArgs(
        val parkId: String,
        val userId: String,
        val photocontrolId: String,
        val isShift: Boolean = false,
        val isOdometerNecessary: Boolean = false,
        val isNotification: Boolean = false,
        val fromRentalAgreement: Boolean = false,
        val rentalAgreementId: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(parkId)
        writeString(userId)
        writeString(photocontrolId)
        // Each flag is stored as an int, 1 for true and 0 for false, and any nonzero int is read
        // back as true.
        writeInt(if (isShift) 1 else 0)
        writeInt(if (isOdometerNecessary) 1 else 0)
        writeInt(if (isNotification) 1 else 0)
        writeInt(if (fromRentalAgreement) 1 else 0)
        writeString(rentalAgreementId)
    }

    companion object CREATOR : Parcelable.Creator<PhotocontrolPassingArgs> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Reads the eight values in the order writeToParcel wrote them, and each !! throws if
            // a string slot holds null.
            PhotocontrolPassingArgs(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readString()!!
            )
        }

        override fun newArray(size: Int): Array<PhotocontrolPassingArgs?> = arrayOfNulls(size)
    }

}
