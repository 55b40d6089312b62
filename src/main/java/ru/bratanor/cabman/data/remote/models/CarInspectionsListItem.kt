/*
 * Describes one car inspection entry decoded by Moshi and made Parcelable so it can pass between
 * Android components. writeToParcel and CREATOR must keep the same field order, because the parcel
 * holds the nine strings by position only.
 */
package ru.bratanor.cabman.data.remote.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarInspectionsListItem(
    val checkup_id: String,
    val car_id: String,
    val car_name: String,
    val status_id: String,
    val status_text: String,
    val date_created: String,
    val type: String,
    val id: String,
    val date_committed: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(checkup_id)
        dest.writeString(car_id)
        dest.writeString(car_name)
        dest.writeString(status_id)
        dest.writeString(status_text)
        dest.writeString(date_created)
        dest.writeString(type)
        dest.writeString(id)
        // date_committed is the only nullable field, so it is written last and read back without a
        // non-null assertion.
        dest.writeString(date_committed)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarInspectionsListItem> = object : Parcelable.Creator<CarInspectionsListItem> {
            // Every field except the last is asserted non-null, so a parcel holding null in any of
            // those positions throws when read.
            override fun createFromParcel(source: Parcel) = CarInspectionsListItem(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<CarInspectionsListItem>(size)
        }
    }
}
