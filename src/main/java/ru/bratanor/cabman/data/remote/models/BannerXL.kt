/*
 * Describes a larger banner with title, text, button label and nested colors, read from JSON by
 * Moshi and passed between Android components as a Parcelable. BannerXLColors is written inline in
 * the middle of this parcel and read back at the same position, so both sides share one field
 * order.
 */
package ru.bratanor.cabman.data.remote.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerXL(
    val title: String? = "",
    val text: String? = "",
    val button: String,
    val banner_id: String,
    val destination_url: String,
    val views_counter_url: String,
    val banner_url: String,
    val banner_colors: BannerXLColors,
    val section: String? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(text)
        parcel.writeString(button)
        parcel.writeString(banner_id)
        parcel.writeString(destination_url)
        parcel.writeString(views_counter_url)
        parcel.writeString(banner_url)
        // Colors are flattened into this parcel rather than written as a separate object, so
        // createFromParcel must call BannerXLColors.createFromParcel at exactly this position.
        banner_colors.writeToParcel(parcel, flags)
        parcel.writeString(section)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerXL> {
        override fun createFromParcel(parcel: Parcel): BannerXL {
            // title and text are read without !!, so a null written for them survives; button
            // through banner_url must be non-null.
            return BannerXL(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                BannerXLColors.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BannerXL?> {
            return arrayOfNulls(size)
        }
    }
}
