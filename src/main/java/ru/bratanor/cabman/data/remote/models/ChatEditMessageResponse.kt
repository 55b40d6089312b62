/*
 * Decodes the server's reply to an edit-message request with a Moshi-generated adapter. success
 * can be changed after decoding, and code becomes 200 when absent.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatEditMessageResponse(
    var success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200
) {
    override fun toString(): String {
        return "ChatEditMessageResponse(success=$success, message=$message, timestamp=$timestamp, code=$code)"
    }
}
