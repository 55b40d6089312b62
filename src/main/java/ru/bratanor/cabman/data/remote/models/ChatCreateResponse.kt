/*
 * Holds a reply with an optional data string; the error constructor sets data to null and moves
 * the code after the timestamp.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatCreateResponse (
    var success: Boolean,
    val message: String,
    val data: String? = null,
    val timestamp: Long,
    val code: Int = 200
) {
    constructor(result: Boolean, errorMessage: String, errorCode: Int, timestamp: Long) : this(result, errorMessage, null, timestamp, errorCode)
}
