/*
 * Packs four required strings into an Android Parcel and rebuilds them in one fixed order.
 * writeToParcel writes parkId, userId, apiKey and service, and createFromParcel reads them back in
 * that same sequence.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class FuelStationsListArgs(
    val parkId: String,
    val userId: String,
    val apiKey: String,
    val service: String
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(parkId)
        dest.writeString(userId)
        dest.writeString(apiKey)
        dest.writeString(service)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FuelStationsListArgs> {
        override fun createFromParcel(parcel: Parcel): FuelStationsListArgs {
            // Every field is non-null, so a null read at any position throws through !!.
            return FuelStationsListArgs(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FuelStationsListArgs?> {
            return arrayOfNulls(size)
        }
    }
}
