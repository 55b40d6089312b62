/*
 * Response envelope where code defaults to 200 and data to null when the JSON omits them.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActiveTopsResponse (
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: ActiveTopsListData? = null
)
