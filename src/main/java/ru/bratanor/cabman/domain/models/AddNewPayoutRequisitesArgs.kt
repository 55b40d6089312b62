/*
 * Bundles a park id, a user id and an optional preferred requisites type into one Parcelable
 * argument object.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class AddNewPayoutRequisitesArgs(
        /** Id выбранного парка. Обязательный параметр. */
        val parkId: String,
        /** Id водителя. Обязательный параметр. */
        val userId: String,
        /** Предпочтительный тип реквизитов */
        val preferredType:String? = null
): Parcelable{

        /**
         * Writes the three strings in declaration order, and createFromParcel reads them back in
         * that same order, so adding a field means changing both methods.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(parkId)
                dest.writeString(userId)
                dest.writeString(preferredType)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AddNewPayoutRequisitesArgs> = object :
                        Parcelable.Creator<AddNewPayoutRequisitesArgs> {
                        // The first two reads use !!, so a null parkId or userId in the parcel
                        // throws NullPointerException, while preferredType may come back as null.
                        override fun createFromParcel(source: Parcel): AddNewPayoutRequisitesArgs {
                                return AddNewPayoutRequisitesArgs(
                                        source.readString()!!,
                                        source.readString()!!,
                                        source.readString()
                                )
                        }

                        override fun newArray(size: Int): Array<AddNewPayoutRequisitesArgs?> {
                                return arrayOfNulls(size)
                        }
                }
        }

        override fun describeContents(): Int {
               return 0
        }
}
