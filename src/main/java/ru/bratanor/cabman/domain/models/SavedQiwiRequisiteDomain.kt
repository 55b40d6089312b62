/*
 * Carries one saved Qiwi requisite through a Parcel by hand. writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. The nullable selection flag takes one int as a presence marker and, when present, a
 * second int for its value.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class SavedQiwiRequisiteDomain(
    val id: String?,
    var isSelected: Boolean?,
    val requisiteTitle: String?,
    val qiwiNumber: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // a leading 0 marks a null flag, otherwise the flag value follows
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Copied to a local because isSelected is a var, so a smart cast on the property itself
        // would not compile.
        val selected = isSelected
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            // For example, true writes 1 then 1, false writes 1 then 0, and null writes only 0.
            parcel.writeInt(1)
            parcel.writeInt(if (selected) 1 else 0)
        }
        parcel.writeString(requisiteTitle)
        parcel.writeString(qiwiNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SavedQiwiRequisiteDomain> = object : Parcelable.Creator<SavedQiwiRequisiteDomain> {
            override fun createFromParcel(parcel: Parcel): SavedQiwiRequisiteDomain {
                return SavedQiwiRequisiteDomain(parcel)
            }

            override fun newArray(size: Int): Array<SavedQiwiRequisiteDomain?> {
                return arrayOfNulls(size)
            }
        }
    }
}
