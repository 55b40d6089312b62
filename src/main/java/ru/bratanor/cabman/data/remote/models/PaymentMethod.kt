/*
 * Moshi model of a payment method; only type accepts null, others required.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentMethod(
    val id: String,
    val type: String?,
    val name: String,
    val description: String,
    val selected: Boolean
)
