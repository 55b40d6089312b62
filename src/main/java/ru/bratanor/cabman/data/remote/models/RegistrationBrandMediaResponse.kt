/*
 * Moshi-parsed reply: media stays null and code 200 when the fields are absent.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationBrandMediaResponse(
    val success: Boolean,
    val media: RegistrationBrandMedia? = null,
    val timestamp: Long,
    val code: Int = 200
)
