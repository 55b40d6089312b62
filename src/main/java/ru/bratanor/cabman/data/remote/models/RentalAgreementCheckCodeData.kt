/*
 * Data from a check-code reply, where all four fields are nullable and only photo_control has a
 * null default.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RentalAgreementCheckCodeData(
    val photo_control: RentalAgreementPhotoControl? = null,
    val car_id: String?,
    val checkup_id: String?,
    val checkup_redirect: Boolean?,
)
