/*
 * The news payload, decoded by a generated Moshi adapter; list and count have no defaults, so the
 * JSON must supply them.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsListData(
    val banners: List<Banner>? = null,
    val banners_xl: List<BannerXL>? = null,
    val list: List<NewsListItem>,
    val announcements: List<Announcement>? = null,
    val unread_news: Int? = null,
    val count: Int
)
