/*
 * Carries one application's personal, driver licence, vehicle and cargo details as a single JSON
 * record, serialized and parsed with Moshi.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter at build time and uses the snake_case property names as the
 * JSON keys. Every field is nullable with a null default, so an absent key stays null.
 * Numeric-looking values such as year or weight are carried as strings.
 */
@JsonClass(generateAdapter = true)
data class AutoRegistrationApplicationData(
    val last_name: String? = null,
    val first_name: String? = null,
    val middle_name: String? = null,
    val birthday: String? = null,
    val phone: String? = null,
    val region: String? = null,
    val driver_license: String? = null,
    val driver_license_issue: String? = null,
    val driver_license_expire: String? = null,
    val driver_license_since_date: String? = null,
    val driver_license_issue_country: String? = null,
    val number: String? = null,
    val color: String? = null,
    val brand: String? = null,
    val model: String? = null,
    val year: String? = null,
    val transmission: String? = null,
    val booster_count: String? = null,
    val amenities: List<String>? = null,
    val sts: String? = null,
    val vin: String? = null,
    val transportation_license: String? = null,
    val account_type: String? = null,
    val length: String? = null,
    val width: String? = null,
    val height: String? = null,
    val weight: String? = null,
    val cargo_loaders: String? = null,
    val is_self_employed: String? = null,
    val categories: List<String>? = null
)
