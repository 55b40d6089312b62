/*
 * Moshi model of the regular payments reply, where code defaults to 200 and data to null when
 * missing from the JSON.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegularPaymentsResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: RegularPaymentsResponseData? = null
)
