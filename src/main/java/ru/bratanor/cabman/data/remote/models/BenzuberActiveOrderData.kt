/*
 * Payload of an active-order response: status and order_id strings.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BenzuberActiveOrderData(
    val status: String,
    val order_id: String
)
