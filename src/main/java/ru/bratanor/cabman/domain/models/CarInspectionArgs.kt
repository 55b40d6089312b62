/*
 * Carries the park and user identifiers, optional inspection and car identifiers, and three flags
 * between Android components as a Parcelable. The Parcel constructor reads the fields in exactly
 * the order writeToParcel writes them, so the two must always change together.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class CarInspectionArgs(
    val parkId: String,
    val userId: String,
    val isNew: Boolean = false,
    val inspectionId: String?,
    val carId: String?,
    val isNotification: Boolean = false,
    val fromRentalAgreement: Boolean = false
) : Parcelable {
    /**
     * Booleans travel as ints, and any nonzero value reads back as true. A null parkId or userId
     * in the parcel makes the !! assertion throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
        parcel.writeInt(if (isNew) 1 else 0)
        parcel.writeString(inspectionId)
        parcel.writeString(carId)
        parcel.writeInt(if (isNotification) 1 else 0)
        parcel.writeInt(if (fromRentalAgreement) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so the Android runtime can find it when rebuilding this type from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<CarInspectionArgs> {
        override fun createFromParcel(parcel: Parcel): CarInspectionArgs {
            return CarInspectionArgs(parcel)
        }

        override fun newArray(size: Int): Array<CarInspectionArgs?> {
            return arrayOfNulls(size)
        }
    }
}
