/*
 * Moshi-decoded response; an absent code becomes 200 and an absent data becomes null, and type is
 * a var, so it can be set after decoding.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplenishBalanceResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: ReplenishBalanceData? = null,
    var type : String = "",
)
