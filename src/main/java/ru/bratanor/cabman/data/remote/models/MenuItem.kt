/*
 * Menu entry that Moshi decodes from JSON and Android passes between components as a Parcelable
 * with a hand-written parcel layout.
 */
package ru.bratanor.cabman.data.remote.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuItem(
    val id: String,
    val title: String,
    val available: Boolean,
    val badge: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenuItem> {
        /**
         * Reads in the same order writeToParcel writes: id, title, available as 0/1, then the
         * badge flag. A badge of 5 arrives as 1 then 5, and a null badge as a lone 0.
         */
        override fun createFromParcel(parcel: Parcel): MenuItem {
            return MenuItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MenuItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Any reorder here must be mirrored in createFromParcel, or every later read lands on the
     * wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(if (available) 1 else 0)
        // A presence flag precedes the nullable badge
        if (badge == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(badge)
        }
    }
}
