/*
 * Payload holding the item list, which is empty when the JSON omits it, plus two flags and
 * optional banner lists.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActiveTopsListData (
    val list: List<TopsListDataItem> = emptyList(),
    val can_see_history: Boolean,
    val hide_name: Boolean,
    val banners: List<Banner>? = null,
    val banners_xl: List<BannerXL>? = null
)
