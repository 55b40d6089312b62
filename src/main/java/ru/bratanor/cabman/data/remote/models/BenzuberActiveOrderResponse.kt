/*
 * Active-order response envelope; Moshi falls back to code 200 and null data when those keys are
 * absent.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenzuberActiveOrderResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: BenzuberActiveOrderData? = null
)
