/*
 * Moshi envelope for a trip list reply: missing data stays null, and a missing code becomes 200.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TripsListResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val data: TripsListData ?= null,
    val code: Int = 200
)
