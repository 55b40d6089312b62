/*
 * Moshi payload with an optional application_id, which is null when the JSON omits it.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitAutoRegistrationData(
    val application_id: String? = null
)
