/*
 * Trips list payload; announcements stay null when the reply omits them.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TripsListData(
    val trips: List<TripsListItem>,
    val announcements: List<Announcement>? = null,
)
