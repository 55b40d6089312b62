/*
 * Wraps a notification flag and an optional nested MainActivityNotificationBundle as a Parcelable.
 * The nested value is written inline after a presence marker, so the reader knows whether to
 * decode it.
 */
package ru.bratanor.cabman.domain.models

import android.os.Parcel
import android.os.Parcelable

data class ParksListArgs(
    val isNotification: Boolean = false,
    val notificationBundle: MainActivityNotificationBundle? = null
) : Parcelable {
    /**
     * Reads the flag int and then the marker. For example, a stream of 1, 0 yields isNotification
     * true and a null bundle.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) {
            MainActivityNotificationBundle.CREATOR.createFromParcel(parcel)
        } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as the int 1 or 0, which matches the != 0 test on read.
        parcel.writeInt(if (isNotification) 1 else 0)
        if (notificationBundle != null) {
            parcel.writeInt(1)
            notificationBundle.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Zero means no file descriptors are flattened into the parcel.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ParksListArgs> {
        override fun createFromParcel(parcel: Parcel): ParksListArgs {
            return ParksListArgs(parcel)
        }

        override fun newArray(size: Int): Array<ParksListArgs?> {
            return arrayOfNulls(size)
        }
    }
}
