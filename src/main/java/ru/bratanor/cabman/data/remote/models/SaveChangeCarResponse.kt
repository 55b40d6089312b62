/*
 * Holds the server's reply to a car-change save; if the JSON has no code field, the generated
 * adapter uses the default of 200.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SaveChangeCarResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200
){
    override fun toString() = "SaveChangeCarResponse(success=$success, message=$message, timestamp=$timestamp, code=$code)"
}
