/*
 * Moshi-mapped record for one payout entry; all fields are text except status_code, and only
 * status_text and status_code may be absent.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayoutsListItem(
    val dateTime: String,
    val id: String,
    val created: String,
    val amount: String,
    val method: String,
    val accounts: String,
    val commission: String,
    val amount_result: String,
    val status: String,
    val status_text: String? = null,
    val status_code: Int? = null,
    val comment: String
)
