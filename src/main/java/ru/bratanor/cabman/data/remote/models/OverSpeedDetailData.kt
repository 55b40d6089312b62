/*
 * Holds the details of one overspeed event, parsed by Moshi. Track falls back to an empty list
 * when its key is missing, and it is null when the server sends null.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * Moshi codegen rejects input that lacks any field without a default, so every field except track
 * must be present.
 */
@JsonClass(generateAdapter = true)
data class OverSpeedDetailData(
    val id: Long,
    val user: String,
    val car: String,
    val date_start: String,
    val date_end: String,
    val duration: String,
    val limit: OverSpeedListItemLimit,
    val speed: OverSpeedListItemSpeed,
    val overspeed: OverSpeedListItemOverSpeed,
    val distance: String,
    val penalty: String,
    val type: String,
    val track: List<List<String>>? = emptyList()
)
