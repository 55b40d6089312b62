/*
 * Payload of the photo-control list: the items, plus announcements, which become null when the
 * JSON lacks them.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotocontrolsListData(
    val photo_controls: List<PhotocontrolsListItem>,
    val announcements: List<Announcement>? = null
)
