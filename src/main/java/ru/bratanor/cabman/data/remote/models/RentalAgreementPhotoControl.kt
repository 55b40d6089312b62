/*
 * Wraps a single nullable photo control id for Moshi decoding.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RentalAgreementPhotoControl(
    val photo_control_id: String?
)
