/*
 * Carries the payload of the overspeed list reply, and overspeed stays null when its key is
 * missing.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OverSpeedListData(
    val overspeed: List<OverSpeedListItem>? = null
)
