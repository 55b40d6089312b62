/*
 * Moshi payload that groups shifts as future, current and past, each nullable, plus two integer
 * flags.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShiftsListData(
    val future: List<ShiftCompact>?,
    val current: CurrentShift?,
    val past: List<ShiftCompact>?,
    val shift_available: Int,
    val is_odometer_necessary: Int
)
