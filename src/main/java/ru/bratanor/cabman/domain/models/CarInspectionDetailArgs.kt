/*
 * Bundles the park and user identifiers with a CarInspectionsListItem into one Parcelable. The
 * item's fields are written inline after the two strings, not as a nested Parcelable, so reading
 * hands off to the item's own CREATOR at that position.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable
import ru.bratanor.cabman.data.remote.models.CarInspectionsListItem

data class CarInspectionDetailArgs(
    val parkId: String,
    val userId: String,
    val item: CarInspectionsListItem
) : Parcelable {
    /**
     * The item must be read last, because its creator reads the parcel from wherever the two
     * strings left off.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        CarInspectionsListItem.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
        item.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarInspectionDetailArgs> {
        override fun createFromParcel(parcel: Parcel): CarInspectionDetailArgs {
            return CarInspectionDetailArgs(parcel)
        }

        override fun newArray(size: Int): Array<CarInspectionDetailArgs?> {
            return arrayOfNulls(size)
        }
    }
}
