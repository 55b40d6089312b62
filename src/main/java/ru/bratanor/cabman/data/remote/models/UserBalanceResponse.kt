/*
 * Moshi-generated model of the balance response: success flag, message and timestamp, with code
 * set to 200 when absent and an optional data string.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserBalanceResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,

    val data: String? = null,
) {
    override fun toString(): String {
        return "UserBalanceResponse(success=$success, " +
                "message=$message, " +
                "timestamp=$timestamp, " +
                "code=$code, " +
                "data=$data)"
    }
}
