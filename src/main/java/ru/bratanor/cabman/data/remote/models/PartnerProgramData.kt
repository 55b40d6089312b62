/*
 * Holds the partner program payload parsed by Moshi: referral link, rules, stats and descriptions
 * keyed by string, plus optional announcements, banners, promo button settings and the referrer
 * list.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * JSON keys must match these snake_case names, and the generated adapter fails when a field
 * without a default is missing.
 */
@JsonClass(generateAdapter = true)
data class PartnerProgramData(
    val referrer_promocode: String? = null,
    val referral_url: String,
    val rules: Map<String, PartnerProgramRule>,
    val stats: Map<String, PartnerProgramStat>,
    val announcements: List<Announcement>? = null,
    val descriptions: Map<String, String>,
    val banners: List<Banner>? = null,
    val banners_xl: List<BannerXL>? = null,

    val button_promo: Boolean? = null,

    val button_promo_message: String? = null,

    val referer_name: String? = null,

    // Все реферреры (если есть)
    val referers_list: List<PartnerProgramReferrersListItem>? = null
)
