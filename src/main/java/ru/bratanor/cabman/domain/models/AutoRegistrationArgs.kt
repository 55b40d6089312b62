/*
 * Carries a park id, a user id and an application id as Parcelable arguments. All three are
 * nullable, so an instance can exist even when some of the ids are unknown.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class AutoRegistrationArgs(
        /** Id выбранного парка. */
        val parkId: String?,
        /** Id водителя. */
        val userId: String?,
        /** Id заявки. */
        val applicationId: String?
): Parcelable {

        /**
         * Writes the three strings in declaration order, and the creator must read them in this
         * same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(parkId)
                dest.writeString(userId)
                dest.writeString(applicationId)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AutoRegistrationArgs> = object :
                        Parcelable.Creator<AutoRegistrationArgs> {
                        // No !! is used here, because every field is nullable and null values
                        // round-trip through the parcel unchanged.
                        override fun createFromParcel(source: Parcel): AutoRegistrationArgs {
                                return AutoRegistrationArgs(
                                        source.readString(),
                                        source.readString(),
                                        source.readString()
                                )
                        }

                        override fun newArray(size: Int): Array<AutoRegistrationArgs?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
