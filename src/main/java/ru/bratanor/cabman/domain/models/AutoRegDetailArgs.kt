/*
 * Carries the details of one auto-registration application as Parcelable arguments: seven required
 * strings (park, user, application, status id and text, aggregator, creation date) and an optional
 * success date.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class AutoRegDetailArgs(
        /** Id выбранного парка. Обязательный параметр. */
        val parkId: String,
        /** Id водителя. Обязательный параметр. */
        val userId: String,
        /** Id заявки. Обязательный параметр. */
        val applicationId: String,
        /** Id статуса. Обязательный параметр. */
        val statusId: String,
        /** Наименование статуса. Обязательный параметр. */
        val statusText: String,
        /** Id агрегатора. Обязательный параметр. */
        val aggregator: String,
        /** Дата создания. Обязательный параметр. */
        val created: String,
        /** Дата успешной регистрации. Необязательный параметр. */
        val successDateTime: String?
): Parcelable {

        /**
         * Field order here is the contract with createFromParcel, so successDateTime, the only
         * nullable value, has to stay last to match the final read without !!.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(parkId)
                dest.writeString(userId)
                dest.writeString(applicationId)
                dest.writeString(statusId)
                dest.writeString(statusText)
                dest.writeString(aggregator)
                dest.writeString(created)
                dest.writeString(successDateTime)
        }

        /**
         * Zero means the parcel holds no special objects such as file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        companion object {
                /**
                 * The static CREATOR field is what the Android Parcelable runtime uses to rebuild
                 * instances.
                 */
                @JvmField
                val CREATOR: Parcelable.Creator<AutoRegDetailArgs> = object : Parcelable.Creator<AutoRegDetailArgs> {
                        // Each of the first seven reads uses !!, so if any required field was
                        // written as null, unparcelling throws NullPointerException instead of
                        // creating an object.
                        override fun createFromParcel(source: Parcel): AutoRegDetailArgs {
                                return AutoRegDetailArgs(
                                        source.readString()!!,
                                        source.readString()!!,
                                        source.readString()!!,
                                        source.readString()!!,
                                        source.readString()!!,
                                        source.readString()!!,
                                        source.readString()!!,
                                        source.readString()
                                )
                        }

                        override fun newArray(size: Int): Array<AutoRegDetailArgs?> {
                                return arrayOfNulls(size)
                        }
                }
        }
}
