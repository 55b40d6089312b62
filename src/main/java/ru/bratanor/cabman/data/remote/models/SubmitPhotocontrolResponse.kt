/*
 * Moshi-generated reply to a photo control submit: data defaults to null, code to 200.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitPhotocontrolResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val data: SubmitPhotocontrolData? = null,
    val code: Int = 200
)
