/*
 * Describes one account as parsed by Moshi: amounts arrive as strings, and hold and blocked fall
 * back to "0.0" when absent.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserAccount(
    val name: String,
    val type: String,
    val currency: String,
    val balance: String,
    val hold: String = "0.0",
    val blocked: String = "0.0",
    val limit: String,
    val active: Boolean
)
