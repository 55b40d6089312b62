/*
 * Moshi-generated reply to an auto registration submit: data defaults to null, code to 200.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitAutoRegistrationResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val data: SubmitAutoRegistrationData? = null,
    val code: Int = 200
)
