/*
 * Moshi-decoded server reply where code falls back to 200 and hideName to false when the JSON
 * omits them.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopHideNameResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    var hideName: Boolean = false
)
