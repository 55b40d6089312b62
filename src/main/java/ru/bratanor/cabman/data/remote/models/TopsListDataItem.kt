/*
 * One tops entry with every field required, because none has a default, and its dates kept as raw
 * strings.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopsListDataItem(
    val id: Int,
    val top_id: String,
    val type: String,
    val start_date: String,
    val end_date: String,
    val status: Int,
)
