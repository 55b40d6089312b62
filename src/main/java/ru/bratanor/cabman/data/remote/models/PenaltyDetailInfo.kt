/*
 * Carries one penalty's details, decoded by Moshi from JSON.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * The generated adapter rejects JSON missing any non-nullable field, and nullable fields decode as
 * null when absent.
 */
@JsonClass(generateAdapter = true)
data class PenaltyDetailInfo(
    val penalty_id: String,
    val car_name: String,
    val car_id: String?,
    val dateTime: String,
    val source: String?,
    val uin: String,
    val ruling: String?,
    val amount: String,
    val amount_discount: String?,
    val discount_till: String?,
    val description: String,
    val status: String?,
    val status_id: String?,
    val photo_url: List<String>?,
    val check_photo: String?
)
