/*
 * Describes the request body for logging a login, which a Moshi-generated adapter serializes. It
 * uses the same app_id, version, store and lang defaults as the car-change body, and type defaults
 * to an empty string.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.appLanguage

@JsonClass(generateAdapter = true)
data class SaveLoginLogBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val type: String = "",
    val device_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = appLanguage,
    val timestamp: Long
): StringBody {
    /**
     * Leaves out type, device_id and lang, unlike toString below.
     */
    override fun toStringBody() = "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, app_id=$app_id, " +
            "version=$version, store=$store, timestamp=$timestamp"

    /**
     * Renders all ten fields as JSON-shaped text, quoting each value except the numeric timestamp.
     */
    override fun toString() = "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", " +
            "\"type\":\"$type\", \"device_id\":\"$device_id\", \"app_id\":\"$app_id\", " +
            "\"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
}
