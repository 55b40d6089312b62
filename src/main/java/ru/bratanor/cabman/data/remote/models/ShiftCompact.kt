package ru.bratanor.cabman.data.remote.models

import android.os.Parcelable

import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Краткая информация по смене
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ShiftCompact(
    val shift_id: String,
    val car: String,
    val start: String,
    val end: String?,
    val duration: String?,
    val income: String?,
    val trips: String?,
    val tariff_name: String?

) : Parcelable
