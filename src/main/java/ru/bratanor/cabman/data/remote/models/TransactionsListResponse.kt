/*
 * Moshi-parsed envelope for the transactions list. code falls back to 200, and data may be null.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionsListResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: TransactionsListData? = null)
