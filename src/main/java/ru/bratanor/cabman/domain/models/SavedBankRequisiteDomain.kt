/*
 * Holds one saved bank requisite and makes it Parcelable. Every string is nullable, so strings are
 * written and read without checks. The nullable isSelected uses a two-Int encoding so that null
 * stays distinct from false.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class SavedBankRequisiteDomain(
    val id: String?,
    var isSelected: Boolean?,
    val requisiteTitle: String?,
    val accountNumber: String?,
    val bic: String?,
    val bicBankName: String?,
    val receiver: String?,
    val receiverInn: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Nullable flag: a presence marker (0/1) followed by the value when present
        val isSelected = isSelected
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSelected) 1 else 0)
        }
        parcel.writeString(requisiteTitle)
        parcel.writeString(accountNumber)
        parcel.writeString(bic)
        parcel.writeString(bicBankName)
        parcel.writeString(receiver)
        parcel.writeString(receiverInn)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SavedBankRequisiteDomain> {
        override fun createFromParcel(parcel: Parcel): SavedBankRequisiteDomain {
            // The first readInt consumes the presence marker. Null takes one Int (0), while true
            // takes two (1, 1), so this must stay second to keep the later string reads aligned.
            return SavedBankRequisiteDomain(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SavedBankRequisiteDomain?> {
            return arrayOfNulls(size)
        }
    }
}
