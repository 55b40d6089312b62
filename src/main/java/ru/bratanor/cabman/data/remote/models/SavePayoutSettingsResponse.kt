/*
 * Holds the server's reply to a payout settings save, parsed by Moshi. error_form_id falls back to
 * null and code to 200 when they are absent.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavePayoutSettingsResponse(
    val success: Boolean,
    val message: String,
    val error_form_id: String? = null,
    val timestamp: Long,
    val code: Int = 200
) {
    override fun toString(): String {
        return "SavePayoutSettingsResponse(success=$success, message=$message, error_form_id=$error_form_id, timestamp=$timestamp, code=$code)"
    }
}
