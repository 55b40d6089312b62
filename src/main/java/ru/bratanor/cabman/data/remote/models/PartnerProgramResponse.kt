/*
 * Wraps PartnerProgramData with a success flag, message and timestamp; if absent from the JSON,
 * code becomes 200 and data null.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartnerProgramResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: PartnerProgramData? = null
)
