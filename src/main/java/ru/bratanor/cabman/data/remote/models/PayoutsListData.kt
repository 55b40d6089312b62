/*
 * Payout list payload: count is required and has no default, while the list and the promotional
 * blocks default to null when missing.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayoutsListData(
    val list: List<PayoutsListItem>? = null,
    val count: Int,
    val announcements: List<Announcement>? = null,
    val banners: List<Banner>? = null,
    val banners_xl: List<BannerXL>? = null
)
