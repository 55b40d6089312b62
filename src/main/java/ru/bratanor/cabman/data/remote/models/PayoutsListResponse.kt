/*
 * Moshi-mapped reply envelope for the payouts list; data may be null, and code defaults to 200.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayoutsListResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val data: PayoutsListData? = null,
    val code: Int = 200
)
