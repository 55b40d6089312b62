/*
 * Moshi-generated payload of a photo control reply, holding only its id.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitPhotocontrolData(
    val photo_control_id: String
)
