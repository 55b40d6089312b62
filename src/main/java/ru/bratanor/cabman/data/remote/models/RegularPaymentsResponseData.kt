/*
 * Holds the list of regular payments carried in the reply's data.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegularPaymentsResponseData(
    val list: List<RegularPaymentsListItem>
)
