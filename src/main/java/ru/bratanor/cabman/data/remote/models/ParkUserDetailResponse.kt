/*
 * Moshi-decoded response envelope whose data is null when absent and whose code is 200 unless the
 * JSON sets it.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkUserDetailResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val data: ParkUserDetailData? = null,
    val code: Int = 200
)
