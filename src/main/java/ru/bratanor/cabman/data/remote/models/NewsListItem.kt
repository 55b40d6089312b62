/*
 * One news entry as decoded by Moshi; every field except creator_name and editor_name must be
 * present and non-null.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsListItem(
    val news_id: String,
    val type: String,
    val date: String,
    val title: String,
    val created_at: String,
    val creator_name: String?,
    val editor_name: String?
)
