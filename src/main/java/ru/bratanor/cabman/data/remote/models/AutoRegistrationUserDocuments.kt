/*
 * Holds four nullable driver-license strings for Moshi JSON conversion; any field missing from the
 * payload stays null.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoRegistrationUserDocuments(
    val driver_license: String? = null,
    val driver_license_issue: String? = null,
    val driver_license_expire: String? = null,
    val driver_license_issue_country: String? = null,
)
