/*
 * Lists three inspection kinds, each with a lowercase string value, and parcels a constant by its
 * enum name rather than by that value or its ordinal.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import android.os.Parcel
import android.os.Parcelable

enum class InspectionType(val value: String):
		Parcelable {
	RETURN("return"),
	SUPPLY("supply"),
	ROUTINE("routine");

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(name)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<InspectionType> {
		override fun createFromParcel(parcel: Parcel): InspectionType {
			// The constant is stored by its name
			return InspectionType.valueOf(parcel.readString()!!)
		}

		override fun newArray(size: Int): Array<InspectionType?> {
			return arrayOfNulls(size)
		}
	}
}
