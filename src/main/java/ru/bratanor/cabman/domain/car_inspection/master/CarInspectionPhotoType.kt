/*
 * Parcelable enum of photo kinds that travels as its constant name: writeToParcel writes name, and
 * Creator reads it back with valueOf.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.os.Parcel
import android.os.Parcelable

enum class CarInspectionPhotoType : Parcelable {
    GENERAL, DEFECT;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    class Creator : Parcelable.Creator<CarInspectionPhotoType> {
        override fun createFromParcel(parcel: Parcel): CarInspectionPhotoType {
            // A null string fails the !! check, and an unknown name makes valueOf throw
            // IllegalArgumentException.
            return CarInspectionPhotoType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CarInspectionPhotoType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarInspectionPhotoType> = Creator()
    }
}
