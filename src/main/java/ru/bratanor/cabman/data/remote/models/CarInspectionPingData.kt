/*
 * Ping reply payload: record id, checkup id and status, all required.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarInspectionPingData(
    val id: String,
    val checkup_id: String,
    val status: String
)
