/*
 * Wraps a park id and a user id, both required, as a Parcelable argument object.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class AutoRegListArgs(
        /** Id выбранного парка. Обязательный параметр. */
        val parkId: String,
        /** Id водителя. Обязательный параметр. */
        val userId: String
): Parcelable{

        /**
         * Writes parkId and then userId, the same order that createFromParcel reads them in.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(parkId)
                dest.writeString(userId)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<AutoRegListArgs> = object :
                        Parcelable.Creator<AutoRegListArgs> {
                        // Both reads use !!, so a parcel holding null for either id throws
                        // NullPointerException when it is read.
                        override fun createFromParcel(source: Parcel): AutoRegListArgs {
                                return AutoRegListArgs(
                                        source.readString()!!,
                                        source.readString()!!
                                )
                        }

                        override fun newArray(size: Int): Array<AutoRegListArgs?> {
                                return arrayOfNulls(size)
                        }
                }
        }

        override fun describeContents(): Int {
                return 0
        }
}
