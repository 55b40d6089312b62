/*
 * Moshi-mapped payload of penalties and announcements; either list becomes null when absent.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PenaltiesListData(
    val penalties: List<PenaltiesListItem>? = null,
    val announcements: List<Announcement>? = null
)
