/*
 * Fuel service settings from the API, where only available is required and the other fields are
 * null when absent.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FuelSettings(
    val available: Boolean,
    val apikey: String? = null,
    val service: String? = null,
    val balance: String? = null
)
