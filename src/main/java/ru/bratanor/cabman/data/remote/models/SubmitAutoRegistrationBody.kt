/*
 * Holds one auto-registration request and renders it in two forms: the JSON text that
 * UserRepository signs, and a flat key=value line for error reports. Both forms come from one
 * ordered field map with the null entries removed. A stage that fills three fields therefore
 * yields those three plus the token, the ids, the client fields and the timestamp. app_id,
 * version, store and lang default per instance, and lang is read from getAppLanguage() each time a
 * body is built.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import org.json.JSONObject
import ru.bratanor.cabman.utils.getAppLanguage

/**
 * Request body of one auto-registration stage: each stage sends only its own fields, the others
 * stay null and are left out (field names as AutoRegistrationApplicationData reads them back).
 */
@JsonClass(generateAdapter = true)
data class SubmitAutoRegistrationBody(
    val auth_token: String,
    val cabinet_id: String?,
    val user_id: String?,
    val application_id: String? = null,
    val account_type: String? = null,
    val last_name: String? = null,
    val first_name: String? = null,
    val middle_name: String? = null,
    val phone: String? = null,
    val birthday: String? = null,
    val region: String? = null,
    val is_self_employed: Boolean? = null,
    val driver_license: String? = null,
    val driver_license_issue: String? = null,
    val driver_license_expire: String? = null,
    val driver_license_issue_country: String? = null,
    val driver_license_since_date: String? = null,
    val has_car: Boolean? = null,
    val number: String? = null,
    val brand: String? = null,
    val model: String? = null,
    val year: String? = null,
    val color: String? = null,
    val sts: String? = null,
    val vin: String? = null,
    val fill_later_permission: Boolean? = null,
    val transportation_license: String? = null,
    val categories: String? = null,
    val brand_sticker: Boolean? = null,
    val light_box: Boolean? = null,
    val length: String? = null,
    val width: String? = null,
    val height: String? = null,
    val weight: String? = null,
    val cargo_loaders: String? = null,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    // Keys are spelled like the property names. A new property must also be added here, or it is
    // left out of both the signed JSON and the error text. linkedMapOf keeps this order and
    // filterValues keeps it too, so output order is stable. Null entries drop out, while false and
    // empty strings stay.
    private fun fields() = linkedMapOf<String, Any?>(
        "auth_token" to auth_token, "cabinet_id" to cabinet_id, "user_id" to user_id,
        "application_id" to application_id, "account_type" to account_type, "last_name" to last_name,
        "first_name" to first_name, "middle_name" to middle_name, "phone" to phone, "birthday" to birthday,
        "region" to region, "is_self_employed" to is_self_employed, "driver_license" to driver_license,
        "driver_license_issue" to driver_license_issue, "driver_license_expire" to driver_license_expire,
        "driver_license_issue_country" to driver_license_issue_country,
        "driver_license_since_date" to driver_license_since_date, "has_car" to has_car, "number" to number,
        "brand" to brand, "model" to model, "year" to year, "color" to color, "sts" to sts, "vin" to vin,
        "fill_later_permission" to fill_later_permission, "transportation_license" to transportation_license,
        "categories" to categories, "brand_sticker" to brand_sticker, "light_box" to light_box,
        "length" to length, "width" to width, "height" to height, "weight" to weight,
        "cargo_loaders" to cargo_loaders, "app_id" to app_id, "version" to version, "store" to store,
        "lang" to lang, "timestamp" to timestamp
    ).filterValues { it != null }

    // Example: with auth_token=t, cabinet_id=5, user_id=7, timestamp=100 and nothing else set, the
    // line starts "auth_token=t, cabinet_id=5, user_id=7, app_id=cabman" and ends "timestamp=100".
    // UserRepository.Posting passes this string to reportError.
    override fun toStringBody() = fields().entries.joinToString(", ") { "${it.key}=${it.value}" }

    // JSON text of the non-null fields, the form the request signature is computed over.
    override fun toString() = JSONObject(fields()).toString()
}
