/*
 * Server reply to adding a payout requisite, read through a Moshi-generated adapter; code defaults
 * to 200.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddNewPayoutRequisitesResponse(
    var success: Boolean,
    var message: String,
    val error_form_id: String? = null,
    val timestamp: Long,
    var code: Int = 200
)
