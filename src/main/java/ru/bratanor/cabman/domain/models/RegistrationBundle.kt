/*
 * Holds up to four optional registration strings, each null by default, and moves them through a
 * Parcel as four strings in a fixed order.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class RegistrationBundle(
        val name: String? = null,
        val surname: String? = null,
        val thirdName: String? = null,
        val promocode: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(name)
        writeString(surname)
        writeString(thirdName)
        writeString(promocode)
    }

    companion object CREATOR : Parcelable.Creator<RegistrationBundle> {

        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Reads the four strings in the order they were written: name, surname, thirdName,
            // promocode. Nulls are kept, since none of the reads asserts non-null.
            RegistrationBundle(
                    readString(),
                    readString(),
                    readString(),
                    readString()
            )
        }

        override fun newArray(size: Int): Array<RegistrationBundle?> = arrayOfNulls(size)
    }

}
