/*
 * Holds the park user detail payload decoded by a Moshi-generated adapter. Server, user, balance,
 * payout and accounts are required; the other sections fall back to null, and transfer_accounts
 * falls back to false, when they are missing.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkUserDetailData(
    val server: ParkStatus,
    val user: UserStatus,
    val balance: UserBalance,
    val payout: UserPayout,
    val announcements: List<Announcement>? = null,
    val banners: List<Banner>? = null,
    val banners_xl: List<BannerXL>? = null,
    val menu: List<MenuItem>? = null,
    val accounts: List<UserAccount>,
    val fuel: FuelSettings? = null,
    val replenishment: ReplenishBalanceSettings? = null,
    val auto_registration: ParkUserDetailAutoRegistration? = null,
    val transfer_accounts: Boolean? = false
)
