/*
 * Wraps the list reply: a success flag, message, timestamp, a code defaulting to 200, and optional
 * data.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarInspectionsListResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: CarInspectionsListData? = null
)
