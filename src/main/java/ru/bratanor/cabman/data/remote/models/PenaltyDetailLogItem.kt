/*
 * One dated entry of a penalty's history, decoded by Moshi from JSON.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PenaltyDetailLogItem(
    val dateTime: String,
    val description: String
)
