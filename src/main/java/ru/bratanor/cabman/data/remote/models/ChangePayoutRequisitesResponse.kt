/*
 * Parsed reply to a payout-requisites change, with code set to 200 when absent and var fields left
 * editable after parsing.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePayoutRequisitesResponse(
    var success: Boolean,
    var message: String,
    val timestamp: Long,
    var code: Int = 200
)
