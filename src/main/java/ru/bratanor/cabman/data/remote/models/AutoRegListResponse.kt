/*
 * Response envelope: success, message and timestamp are required, data may be null, and code
 * defaults to 200.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoRegListResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val data: AutoRegListData? = null,
    val code: Int = 200
)
