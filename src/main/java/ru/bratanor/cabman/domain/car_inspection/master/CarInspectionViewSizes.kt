/*
 * Holds the heights and widths of a parent view and a child view as mutable integers that default
 * to zero, and makes them Parcelable so they can be stored in a Bundle or Intent. writeToParcel
 * and createFromParcel must handle the fields in the same order.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.os.Parcel
import android.os.Parcelable

data class CarInspectionViewSizes(
        var parentHeight: Int = 0,
        var parentWidth: Int = 0,
        var viewHeight: Int = 0,
        var viewWidth: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(parentHeight)
        parcel.writeInt(parentWidth)
        parcel.writeInt(viewHeight)
        parcel.writeInt(viewWidth)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarInspectionViewSizes> {
        override fun createFromParcel(parcel: Parcel): CarInspectionViewSizes {
            // Reads the four ints in the order they were written (parentHeight, parentWidth,
            // viewHeight, viewWidth), which also matches the constructor's positional parameters.
            return CarInspectionViewSizes(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<CarInspectionViewSizes?> {
            return arrayOfNulls(size)
        }
    }
}
