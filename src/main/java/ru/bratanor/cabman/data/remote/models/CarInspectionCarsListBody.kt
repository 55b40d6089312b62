/*
 * Request body for fetching the inspection car list, with app, version, store and language
 * defaulted so callers supply only the token, cabinet, user and timestamp.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class CarInspectionCarsListBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    /**
     * Joins only the token, app id, version, store and timestamp; cabinet_id, user_id and lang are
     * not included in this string.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    /**
     * Builds JSON by hand from all eight fields; timestamp alone is written unquoted, as a number.
     */
    override fun toString(): String {
        return "{\"auth_token\":\"$auth_token\", " +
                "\"cabinet_id\":\"$cabinet_id\", " +
                "\"user_id\":\"$user_id\", " +
                "\"app_id\":\"$app_id\", " +
                "\"version\":\"$version\", " +
                "\"store\":\"$store\", " +
                "\"lang\":\"$lang\", " +
                "\"timestamp\":$timestamp}"
    }
}
