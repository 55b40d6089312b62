/*
 * Holds a min and max limit pair as strings for Moshi parsing.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OverSpeedListItemLimit(val min_limit: String, val max_limit: String)
