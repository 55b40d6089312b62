/*
 * Holds the top entries of a detail response, and the list is empty when the JSON omits top.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopDetailData(val top: List<TopDetailTop> = emptyList())
