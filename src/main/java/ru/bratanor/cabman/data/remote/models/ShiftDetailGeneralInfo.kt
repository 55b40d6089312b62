/*
 * Holds a shift's start, end, duration breakdown and distance as strings read from JSON; end and
 * distance may be null.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShiftDetailGeneralInfo(
    val start: String,
    val end: String?,
    val duration: String,
    val duration_trips: String,
    val duration_other: String,
    val distance: String?,
    val calculate_shift: Int
)
