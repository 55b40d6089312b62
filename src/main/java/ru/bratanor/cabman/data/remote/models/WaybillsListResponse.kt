/*
 * Envelope of a waybill list response with success flag, message, timestamp and optional data;
 * code defaults to HTTP 200 when the JSON omits it.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import java.net.HttpURLConnection

@JsonClass(generateAdapter = true)
data class WaybillsListResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val data: WaybillsListData? = null,
    val code: Int = HttpURLConnection.HTTP_OK
) {

    override fun toString(): String {
        return "WaybillsListResponse(success=$success, message=$message, timestamp=$timestamp, data=$data, code=$code)"
    }
}
