/*
 * Holds one news item's fields as Moshi decodes them; only creator_name and editor_name may be
 * null, the rest are required.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsDetailData(
    val news_id: String,
    val date: String,
    val title: String,
    val text: String,
    val type: String,
    val created_at: String,
    val creator_name: String?,
    val editor_name: String?,
    val confirmation_request: Boolean
)
