/*
 * Bundles a park id, user id, status code, optional status text and user name, domain, photo, park
 * name and park count into one Parcelable. writeToParcel flattens the fields in declaration order,
 * and CREATOR reads them back in that same order.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class ParkUserDetailArgs(
    val parkId: String,
    val userId: String,
    val status: Int,
    val statusText: String? = null,
    val userName: String? = null,
    val domain: String,
    val userPhoto: String,
    val parkName: String,
    var totalParks: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel stores values by position with no names, so the field order here must match the
     * read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(parkId)
        parcel.writeString(userId)
        parcel.writeInt(status)
        // statusText and userName may be null, and they are read back without !!, so a null
        // survives the round trip.
        parcel.writeString(statusText)
        parcel.writeString(userName)
        parcel.writeString(domain)
        parcel.writeString(userPhoto)
        parcel.writeString(parkName)
        parcel.writeInt(totalParks)
    }

    companion object CREATOR : Parcelable.Creator<ParkUserDetailArgs> {
        override fun createFromParcel(parcel: Parcel): ParkUserDetailArgs {
            // Only the two nullable fields skip !!, so a null in any other string slot throws
            // here.
            return ParkUserDetailArgs(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ParkUserDetailArgs?> {
            return arrayOfNulls(size)
        }
    }
}
