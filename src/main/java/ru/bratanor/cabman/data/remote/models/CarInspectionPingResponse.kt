/*
 * Ping reply wrapper; data may be absent, and a missing code defaults to 200.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarInspectionPingResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val data: CarInspectionPingData? = null,
    val code: Int = 200,
)
