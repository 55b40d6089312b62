/*
 * Request body for creating a car inspection, read and written by a Moshi-generated adapter.
 * app_id, version, store and lang have defaults, and lang is fetched from getAppLanguage() each
 * time an instance is built without one.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class CarInspectionCreateBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val car_id: String,
    val checkup_type: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    /**
     * Builds a JSON-shaped string by hand: every field is quoted except timestamp, which is
     * written as a bare number, so timestamp 42 gives "timestamp":42.
     */
    override fun toString(): String {
        return "{" +
                "\"auth_token\":\"$auth_token\", " +
                "\"cabinet_id\":\"$cabinet_id\", " +
                "\"user_id\":\"$user_id\", " +
                "\"car_id\":\"$car_id\", " +
                "\"checkup_type\":\"$checkup_type\", " +
                "\"app_id\":\"$app_id\", " +
                "\"version\":\"$version\", " +
                "\"store\":\"$store\", " +
                "\"lang\":\"$lang\", " +
                "\"timestamp\":$timestamp" +
                "}"
    }

    /**
     * Key=value summary that keeps only the token, the app identity fields and the timestamp;
     * cabinet_id, user_id, car_id, checkup_type and lang are left out.
     */
    override fun toStringBody(): String {
        return "auth_token=${auth_token}, " +
                "app_id=${app_id}, " +
                "version=${version}, " +
                "store=${store}, " +
                "timestamp=$timestamp"
    }
}
