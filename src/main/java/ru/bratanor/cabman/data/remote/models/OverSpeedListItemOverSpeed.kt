/*
 * Holds a min and max overspeed pair as strings for Moshi parsing.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OverSpeedListItemOverSpeed(val min_overspeed: String, val max_overspeed: String)
