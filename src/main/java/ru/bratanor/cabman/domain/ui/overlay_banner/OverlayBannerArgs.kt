/*
 * Carries the overlay banner's park, user and display settings as a Parcelable, so they can be
 * passed between Android components. writeToParcel writes the twelve strings in constructor order,
 * and CREATOR reads them back positionally in that same order.
 */
package ru.bratanor.cabman.domain.ui.overlay_banner

import android.os.Parcel
import android.os.Parcelable

data class OverlayBannerArgs(
    val parkId: String,
    val userId: String,
    val title: String = "",
    val subtitle: String = "",
    val titleColor: String = "",
    val textColor: String = "",
    val buttonText: String = "",
    val buttonUrl: String = "",
    val buttonTextColor: String = "",
    val buttonBackgroundColor: String = "",
    val backgroundImageUrl: String = "",
    val counterUrl: String = ""
): Parcelable {
    /**
     * Returns zero because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * A Parcel has no field names, so this write order must match the argument order in
     * createFromParcel. A field added to one side but not the other shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(parkId)
        dest.writeString(userId)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(titleColor)
        dest.writeString(textColor)
        dest.writeString(buttonText)
        dest.writeString(buttonUrl)
        dest.writeString(buttonTextColor)
        dest.writeString(buttonBackgroundColor)
        dest.writeString(backgroundImageUrl)
        dest.writeString(counterUrl)
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild Parcelable objects.
     */
    companion object CREATOR : Parcelable.Creator<OverlayBannerArgs> {
        override fun createFromParcel(parcel: Parcel): OverlayBannerArgs {
            // Each readString result is forced non-null with `!!`, so a null string read from the
            // parcel throws a NullPointerException.
            return OverlayBannerArgs(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Returns an array of nulls of the given size for the framework to fill.
         */
        override fun newArray(size: Int): Array<OverlayBannerArgs?> {
            return arrayOfNulls(size)
        }
    }
}
