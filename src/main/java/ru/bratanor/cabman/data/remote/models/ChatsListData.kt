/*
 * Holds the decoded chat-list payload. Both banner lists may be absent, and then they default to
 * null.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatsListData(
    val count: Int,
    val list: List<ChatsListItem>,
    val banners: List<Banner>? = null,
    val banners_xl: List<BannerXL>? = null
)
