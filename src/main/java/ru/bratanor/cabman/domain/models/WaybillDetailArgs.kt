/*
 * Bundles park and user ids with a waybill list item in one Parcel. The two strings come first,
 * then the item writes its own fields, and the parcel constructor reads them back in that order.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import ru.bratanor.cabman.data.remote.models.WaybillsListItem

data class WaybillDetailArgs(
    val parkId: String,
    val userId: String,
    val waybill: WaybillsListItem
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcelableCreator<WaybillsListItem>().createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
        // Writing inline rather than with writeParcelable puts no class name before the item, so
        // the reader must call its creator directly.
        waybill.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WaybillDetailArgs> {
        override fun createFromParcel(parcel: Parcel): WaybillDetailArgs {
            return WaybillDetailArgs(parcel)
        }

        override fun newArray(size: Int): Array<WaybillDetailArgs?> {
            return arrayOfNulls(size)
        }
    }
}
