/*
 * Carries three partner-program figures as strings and lets Android move them through a Parcel,
 * where writeToParcel and CREATOR must agree on field order.
 */
package ru.bratanor.cabman.data.remote.models

import android.os.Parcel
import android.os.Parcelable

data class PartnerProgramStat(
    val referrals: String,
    val income: String,
    val level: String
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PartnerProgramStat> = object : Parcelable.Creator<PartnerProgramStat> {
            override fun createFromParcel(source: Parcel) =
                PartnerProgramStat(source.readString()!!, source.readString()!!, source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<PartnerProgramStat>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(referrals)
        dest.writeString(income)
        dest.writeString(level)
    }
}
