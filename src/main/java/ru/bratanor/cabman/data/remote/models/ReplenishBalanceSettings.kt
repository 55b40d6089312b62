/*
 * Moshi-decoded top-up flags; the two nullable flags default to false when the JSON omits them.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplenishBalanceSettings(
    val available: Boolean,
    val available_sbp: Boolean? = false,
    val available_card: Boolean? = false
)
