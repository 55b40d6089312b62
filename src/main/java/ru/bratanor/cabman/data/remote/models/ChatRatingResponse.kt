/*
 * Moshi model for the rating reply; code defaults to 200 when absent.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatRatingResponse(
    var success: Boolean,
    var message: String,
    val timestamp: Long,
    var code: Int = 200
)
