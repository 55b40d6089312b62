/*
 * A media item whose type and url are both required strings.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoRegMedia(
    val type: String,
    val url: String
)
