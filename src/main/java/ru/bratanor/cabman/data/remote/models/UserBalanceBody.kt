/*
 * Request body for the user balance call: it holds the auth token, cabinet and user ids, app
 * defaults, the app language and a timestamp, and renders them as text in two forms; lang is
 * filled from getAppLanguage() when the object is built unless passed in.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class UserBalanceBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long,
) : StringBody {
    /**
     * Builds comma-separated key=value pairs for the StringBody contract; unlike toString, lang is
     * left out.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, " +
                "cabinet_id=$cabinet_id, " +
                "user_id=$user_id, " +
                "app_id=$app_id, " +
                "version=$version, " +
                "store=$store, " +
                "timestamp=$timestamp"
    }

    /**
     * Builds JSON-shaped text with timestamp unquoted as a number and every other field quoted as
     * a string.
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
