/*
 * Brand media item parsed by Moshi: a type plus URL.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationBrandMedia(
    val type: String,
    val url: String
)
