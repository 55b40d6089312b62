/*
 * Holds one overspeed record parsed by a Moshi-generated adapter; every field is a String except
 * limit, speed and overspeed, which nest min/max pairs.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OverSpeedListItem(
    val overspeed_id: String,
    val user: String,
    val car: String,
    val date_start: String,
    val duration: String,
    val limit: OverSpeedListItemLimit,
    val speed: OverSpeedListItemSpeed,
    val overspeed: OverSpeedListItemOverSpeed,
    val distance: String,
    val penalty: String,
    val type: String
)
