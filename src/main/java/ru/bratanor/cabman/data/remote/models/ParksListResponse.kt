/*
 * List reply; total and cabinets default to null and code to 200, while success, message and code
 * are mutable.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParksListResponse(
    var success: Boolean,
    var message: String,
    val total: Int? = null,
    val cabinets: List<ParksListItem>? = null,
    val timestamp: Long,
    var code: Int = 200
)
