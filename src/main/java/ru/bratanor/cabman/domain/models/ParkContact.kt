/*
 * Sends a contact entry through an Android Parcel, writing the enum type first through its own
 * format, then four strings.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class ParkContact(
    var type: ParkContactType,
    var contact: String,
    var contactData: String,
    var contactName: String?,
    var phoneExtension: String?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel must therefore read the type via ParkContactType.CREATOR before any
        // string.
        type.writeToParcel(parcel, flags)
        parcel.writeString(contact)
        parcel.writeString(contactData)
        // These two may be null; readString returns that null, so they are read without !!.
        parcel.writeString(contactName)
        parcel.writeString(phoneExtension)
    }

    companion object CREATOR : Parcelable.Creator<ParkContact> {
        override fun createFromParcel(parcel: Parcel) = ParkContact(
            type = ParkContactType.CREATOR.createFromParcel(parcel),
            contact = parcel.readString()!!,
            contactData = parcel.readString()!!,
            contactName = parcel.readString(),
            phoneExtension = parcel.readString(),
        )

        override fun newArray(size: Int) = arrayOfNulls<ParkContact>(size)
    }
}
