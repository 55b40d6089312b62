/*
 * Moshi envelope for the shift list: missing data becomes null, missing code becomes 200.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShiftsListResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val data: ShiftsListData? = null,
    val code: Int = 200
)
