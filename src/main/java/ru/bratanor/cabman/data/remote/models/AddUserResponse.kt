/*
 * Moshi-decoded reply to adding a user; code defaults to 200 when absent.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddUserResponse(
    var success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200
)
