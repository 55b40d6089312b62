/*
 * Holds the values for one fuel station plus the session fields that go with it, and flattens them
 * into an Android Parcel and back. writeToParcel writes every field in declaration order, and the
 * CREATOR companion reads them back in exactly that order, so both lists must change together.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class FuelStationDetailArgs(
    val parkId: String,
    val userId: String,
    val apiKey: String,
    val service: String,
    val stationId: String,
    val title: String,
    val address: String,
    val latitude: String,
    val longitude: String,
    val name: String,
    val orderBefore: Boolean,
    val takeBefore: Boolean,
    val columns: String?,
    val columnFuels: String?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(parkId)
        dest.writeString(userId)
        dest.writeString(apiKey)
        dest.writeString(service)
        dest.writeString(stationId)
        dest.writeString(title)
        dest.writeString(address)
        dest.writeString(latitude)
        dest.writeString(longitude)
        dest.writeString(name)
        // Booleans are written as ints, 1 for true and 0 for false. createFromParcel turns any
        // non-zero int back into true.
        dest.writeInt(if (orderBefore) 1 else 0)
        dest.writeInt(if (takeBefore) 1 else 0)
        dest.writeString(columns)
        dest.writeString(columnFuels)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FuelStationDetailArgs> {
        override fun createFromParcel(parcel: Parcel): FuelStationDetailArgs {
            // The arguments are positional, so each read fills the parameter at the same position
            // as its write. The ten required strings use !! and throw if the parcel held null
            // there, while columns and columnFuels can come back as null.
            return FuelStationDetailArgs(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FuelStationDetailArgs?> {
            return arrayOfNulls(size)
        }
    }
}
