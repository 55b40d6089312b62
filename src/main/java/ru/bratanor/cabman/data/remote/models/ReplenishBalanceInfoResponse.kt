/*
 * Moshi-decoded response envelope; an absent code becomes 200 and an absent data becomes null.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplenishBalanceInfoResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: ReplenishBalanceInfoData? = null,
)
