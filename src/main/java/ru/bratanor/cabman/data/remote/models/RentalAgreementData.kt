/*
 * Rental agreement list data, where contracts is required and both banner lists default to null
 * when absent.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RentalAgreementData(
    val contracts: List<RentalAgreementItem>,
    val banners: List<Banner>? = null,
    val banners_xl: List<BannerXL>? = null,
)
