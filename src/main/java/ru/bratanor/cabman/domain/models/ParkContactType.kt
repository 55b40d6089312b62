package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Lists five contact kinds and parcels each by its name string.
 */
enum class ParkContactType : Parcelable {
    PHONE,
    EMAIL,
    WHATSAPP,
    TELEGRAM,
    WEBSITE;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ParkContactType> {
        /**
         * valueOf throws IllegalArgumentException if the stored name matches no constant, so
         * renaming a constant breaks reading parcels written before the rename.
         */
        override fun createFromParcel(parcel: Parcel): ParkContactType =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<ParkContactType?> = arrayOfNulls(size)
    }
}
