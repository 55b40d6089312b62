/*
 * Holds the color strings for a BannerXL's title, text and button, converted from JSON by Moshi
 * and flattened into a Parcel. BannerXL writes and reads these four fields inline within its own
 * parcel.
 */
package ru.bratanor.cabman.data.remote.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerXLColors(
    val banner_title_color: String? = null,
    val banner_text_color: String? = null,
    val button_color_text: String,
    val button_bg_text: String,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(banner_title_color)
        parcel.writeString(banner_text_color)
        parcel.writeString(button_color_text)
        parcel.writeString(button_bg_text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerXLColors> {
        /**
         * Reads in write order; the two button colors are asserted non-null with !!, while the
         * title and text colors may come back null.
         */
        override fun createFromParcel(parcel: Parcel): BannerXLColors {
            return BannerXLColors(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BannerXLColors?> {
            return arrayOfNulls(size)
        }
    }
}
