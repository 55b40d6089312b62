/*
 * Describes a banner parsed from JSON by Moshi and made Parcelable so it can travel in an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order,
 * because a Parcel is read back in sequence with no field names.
 */
package ru.bratanor.cabman.data.remote.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Banner(
    val banner_id: String,
    val banner_url: String,
    val destination_url: String,
    val views_counter_url: String,
    val is_gif: Boolean = false,
    val section: String? = null,
) : Parcelable {
    /**
     * The write order here is the read order in createFromParcel; section goes last and may be
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(banner_id)
        parcel.writeString(banner_url)
        parcel.writeString(destination_url)
        parcel.writeString(views_counter_url)
        // is_gif is stored as an int, 1 or 0, and read back as true for any nonzero value.
        parcel.writeInt(if (is_gif) 1 else 0)
        parcel.writeString(section)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Banner> = object : Parcelable.Creator<Banner> {
            // The first four strings are asserted with !!, so a parcel with a null or shifted
            // value there throws NullPointerException.
            override fun createFromParcel(parcel: Parcel): Banner {
                return Banner(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Banner?> {
                return arrayOfNulls(size)
            }
        }
    }
}
