/*
 * Moshi model of the payout settings payload; permissions is the only field with no default, so
 * JSON lacking it is rejected, while every other field falls back to null.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayoutSettingsData(
    val methods: List<PaymentMethod>? = null,
    val periods: List<PaymentPeriod>? = null,
    val settings: PaymentSettings? = null,
    val sbp_banks: List<PayoutSettingsSbpItem>? = null,
    val permissions: Map<String, Boolean>,
    val announcements: List<Announcement>? = null,
    val banners: List<Banner>? = null,
    val banners_xl: List<BannerXL>? = null
)
