/*
 * Carries one product's id, name, description and price, and copies them into a Parcel and back in
 * one fixed order so that a ColumnInfoBenzuber can nest it.
 */
package ru.bratanor.cabman.data.remote.models_fuels

import android.os.Parcel
import android.os.Parcelable

data class ColumnProductBenzuber(
    val ProductId: String,
    val ProductName: String,
    val ProductDescr: String,
    val ProductPrice: Double
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ProductId)
        parcel.writeString(ProductName)
        parcel.writeString(ProductDescr)
        parcel.writeDouble(ProductPrice)
    }

    companion object CREATOR : Parcelable.Creator<ColumnProductBenzuber> {
        override fun createFromParcel(parcel: Parcel): ColumnProductBenzuber = ColumnProductBenzuber(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble()
        )

        override fun newArray(size: Int): Array<out ColumnProductBenzuber?> = arrayOfNulls(size)
    }
}
