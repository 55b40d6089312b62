/*
 * Reply to a commission query; when the JSON lacks them, data defaults to null and code to 200.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayoutCommissionResponse(
    val success: Boolean,
    val message: String?,
    val error: String?,
    val timestamp: Long,
    val data: PayoutCommissionData? = null,
    val code: Int = 200
)
