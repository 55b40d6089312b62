package ru.bratanor.cabman.data.remote.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// дочерний класс PartnerProgramData
@Parcelize
data class PartnerProgramReferrersListItem(
    val name: String?,
    val registration_date: String,
    val last_trip_date: String?,
    val role: String,
    val status_name: String,
    val level: String?
) : Parcelable
