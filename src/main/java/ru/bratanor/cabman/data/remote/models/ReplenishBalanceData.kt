/*
 * Reply to a top-up request, carrying a message and a form URL.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplenishBalanceData(
        val message: String,
        val formUrl: String
)
