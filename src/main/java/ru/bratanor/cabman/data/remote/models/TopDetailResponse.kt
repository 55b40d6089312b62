/*
 * Response envelope for a top detail request. When the JSON leaves them out, data is null and code
 * defaults to 200.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopDetailResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val data: TopDetailData? = null,
    val code: Int = 200
) {
    override fun toString(): String {
        return "TopDetailResponse(success=$success, message=$message, timestamp=$timestamp, data=$data, code=$code)"
    }
}
