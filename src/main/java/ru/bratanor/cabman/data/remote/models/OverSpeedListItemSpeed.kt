/*
 * Holds a min and max speed pair as strings for Moshi parsing.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OverSpeedListItemSpeed(val min_speed: String, val max_speed: String)
