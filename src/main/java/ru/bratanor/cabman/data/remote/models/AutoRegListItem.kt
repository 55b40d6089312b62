/*
 * One application entry; every field is required except success_dateTime, and dates are kept as
 * strings.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoRegListItem(
    val application_id: String,
    val status_id: String,
    val status_text: String,
    val aggregator: String,
    val created_at: String,
    val success_dateTime: String? = null
)
