/*
 * Moshi model of a payment period, shaped like PaymentMethod; only type nullable.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentPeriod(
    val id: String,
    val type: String?,
    val name: String,
    val description: String,
    val selected: Boolean
)
