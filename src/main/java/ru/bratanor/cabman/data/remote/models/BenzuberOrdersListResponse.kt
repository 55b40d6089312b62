/*
 * Wraps an orders-list reply whose code defaults to 200 and whose order list may be null.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenzuberOrdersListResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: List<BenzuberOrdersListData>? = null,
)
