/*
 * Envelope for the photo-control list reply; data stays null when absent, and code falls back to
 * 200 if omitted.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotocontrolsListResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val data: PhotocontrolsListData? = null,
    val code: Int = 200
)
