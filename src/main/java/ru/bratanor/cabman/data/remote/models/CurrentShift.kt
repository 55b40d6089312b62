/*
 * Current shift record that Moshi reads from JSON and that Android can pass through a Parcel. The
 * writer and CREATOR must use the same five-field order.
 */
package ru.bratanor.cabman.data.remote.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CurrentShift(
val shift_id: String,
val car: String,
val start: String,
val duration: String?,
val photo_control_id: String? = null,
):Parcelable {

    /**
     * Field order here must match createFromParcel exactly, since a Parcel is read back by
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shift_id)
        parcel.writeString(car)
        parcel.writeString(start)
        parcel.writeString(duration)
        parcel.writeString(photo_control_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object{
        @JvmField val CREATOR = object : Parcelable.Creator<CurrentShift> {
            // The first three reads use !!, so a null shift_id, car or start in the parcel throws;
            // duration and photo_control_id may be null.
            override fun createFromParcel(parcel: Parcel) = CurrentShift(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString())

            override fun newArray(size: Int): Array<CurrentShift?> {
                return arrayOfNulls(size)
            }
        }
    }
}
