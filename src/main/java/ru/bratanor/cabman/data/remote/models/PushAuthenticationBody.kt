/*
 * Request body registering a push id with the user's phone and device id alongside the auth
 * fields, serialized by Moshi's generated adapter or rendered by hand as text.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

/**
 * Callers pass six ids and timestamp; lang defaults to getAppLanguage() at construction.
 */
@JsonClass(generateAdapter = true)
data class PushAuthenticationBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val push_id: String,
    val phone: String,
    val device_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    /**
     * Comma-separated key=value line of every field except lang.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, push_id=$push_id, " +
                "phone=$phone, device_id=$device_id, app_id=$app_id, version=$version, store=$store, " +
                "timestamp=$timestamp"
    }

    /**
     * JSON-shaped string including lang, with timestamp left unquoted as a number.
     */
    override fun toString(): String {
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", " +
                "\"push_id\":\"$push_id\", \"phone\":\"$phone\", \"device_id\":\"$device_id\", " +
                "\"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", " +
                "\"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
