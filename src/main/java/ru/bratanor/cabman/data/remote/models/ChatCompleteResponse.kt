/*
 * Holds a success flag, a message, a timestamp and a status code that defaults to 200; the second
 * constructor takes the code before the timestamp and reorders them.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatCompleteResponse (
    var success: Boolean,
    var message: String,
    val timestamp: Long,
    var code: Int = 200
) {
    constructor(result: Boolean, errorMessage: String, errorCode: Int, timestamp: Long) : this(result, errorMessage, timestamp, errorCode)
}
