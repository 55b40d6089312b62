/*
 * Holds one fuel column's id, number, lock flag, optional postpay flag and products, and copies
 * them into an Android Parcel and back. The write and read sides must list the fields in the same
 * order, with the products nested through ColumnProductBenzuber.
 */
package ru.bratanor.cabman.data.remote.models_fuels

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ColumnInfoBenzuber(
    val ColumnId: Long,
    val ColumnNumber: Long,
    val ColumnLocked: Boolean,
    val Postpay: Boolean?,
    val Products: List<ColumnProductBenzuber>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(ColumnId)
        parcel.writeLong(ColumnNumber)
        parcel.writeInt(if (ColumnLocked) 1 else 0)
        // Nullable Boolean: presence flag first, then the value if present
        parcel.writeInt(if (Postpay == null) 0 else 1)
        Postpay?.let { parcel.writeInt(if (Postpay) 1 else 0) }
        // The count goes before the products so the reader knows how many product records to read
        // back.
        parcel.writeInt(Products.size)
        Products.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<ColumnInfoBenzuber> {
        override fun createFromParcel(parcel: Parcel): ColumnInfoBenzuber = ColumnInfoBenzuber(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt() != 0,
            when (parcel.readInt()) {
                // A zero flag means no value int follows, so reading of Postpay stops here.
                0 -> null
                else -> parcel.readInt() != 0
            },
            MutableList(parcel.readInt()) { ColumnProductBenzuber.createFromParcel(parcel) }
        )

        override fun newArray(size: Int): Array<out ColumnInfoBenzuber?> = arrayOfNulls(size)
    }
}
