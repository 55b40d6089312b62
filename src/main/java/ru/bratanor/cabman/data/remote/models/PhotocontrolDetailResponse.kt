/*
 * Detail response envelope; when absent, data defaults to null and code to 200.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotocontrolDetailResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val data: PhotocontrolDetailData? = null,
    val code: Int = 200
)
