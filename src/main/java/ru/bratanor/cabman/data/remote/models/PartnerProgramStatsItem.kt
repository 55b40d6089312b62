/*
 * Represents one chart entry of partner-program statistics: a date, a payouts figure and four
 * per-level values, all strings, passed between Android components through a Parcel. writeToParcel
 * writes the six fields in declaration order and CREATOR reads them back in that same order, so
 * reordering either side silently swaps values.
 */
package ru.bratanor.cabman.data.remote.models

import android.os.Parcel
import android.os.Parcelable

data class PartnerProgramStatsItem(
    val date: String,
    val partner_program_payouts: String,
    val lvl1: String,
    val lvl2: String,
    val lvl3: String,
    val lvl4: String
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PartnerProgramStatsItem> = object : Parcelable.Creator<PartnerProgramStatsItem> {
            // Each !! throws if the parcel holds a null string.
            override fun createFromParcel(source: Parcel) = PartnerProgramStatsItem(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
            override fun newArray(size: Int) = arrayOfNulls<PartnerProgramStatsItem>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeString(partner_program_payouts)
        dest.writeString(lvl1)
        dest.writeString(lvl2)
        dest.writeString(lvl3)
        dest.writeString(lvl4)
    }
}
