/*
 * Holds the fields for opening a shift, decodable by Moshi and rendered as text in two formats.
 * app_id, version and store fall back to defaults, and lang is taken from getAppLanguage when the
 * object is built.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class OpenShiftBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val shift_id: String,
    val car_id: String,
    val shift_odometer_start: String? = null,
    val comments: String? = null,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long,
) : StringBody {
    /**
     * Produces comma-separated key=value pairs; comments and lang are left out, and an unset
     * odometer prints as null.
     */
    override fun toStringBody(): kotlin.String {
        return "auth_token=$auth_token, " +
                "cabinet_id=$cabinet_id, " +
                "user_id=$user_id, " +
                "shift_id=$shift_id, " +
                "car_id=$car_id, " +
                "app_id=$app_id, " +
                "version=$version, " +
                "store=$store, " +
                "timestamp=$timestamp, " +
                "shift_odometer_start=$shift_odometer_start"
    }

    /**
     * Builds a JSON-style object by concatenation, quoting every string value; timestamp comes
     * last as a bare number, so there is no trailing comma.
     */
    override fun toString(): String {
        var str = ""
        str += "{"
        str += "\"auth_token\":\"$auth_token\", "
        str += "\"cabinet_id\":\"$cabinet_id\", "
        str += "\"user_id\":\"$user_id\", "
        str += "\"shift_id\":\"$shift_id\", "
        str += "\"car_id\":\"$car_id\", "
        // Null optional fields are dropped rather than written as null, so a null comments
        // produces no comments key.
        str += if (shift_odometer_start != null) "\"shift_odometer_start\":\"$shift_odometer_start\", " else ""
        str += if (comments != null) "\"comments\":\"$comments\", " else ""
        str += "\"app_id\":\"$app_id\", "
        str += "\"version\":\"$version\", "
        str += "\"store\":\"$store\", "
        str += "\"lang\":\"$lang\", "
        str += "\"timestamp\":$timestamp"
        str += "}"
        return str
    }
}
