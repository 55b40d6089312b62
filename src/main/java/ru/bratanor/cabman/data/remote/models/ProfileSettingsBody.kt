/*
 * Request body carrying a profile's auth token, cabinet id and user id, plus defaulted app_id,
 * version, store, lang and a timestamp; a generated Moshi adapter serializes it. It also renders
 * itself two ways: toStringBody as a key=value line and toString as JSON-shaped text.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class ProfileSettingsBody(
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
     * Comma-separated key=value pairs in declaration order; lang is not among them.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, " +
                "app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    /**
     * JSON-shaped text built by concatenation; every field is quoted except timestamp, which is
     * written as a bare number.
     */
    override fun toString(): String {
        return "{" +
                "\"auth_token\":" + "\"" + auth_token + "\", " +
                "\"cabinet_id\":" + "\"" + cabinet_id + "\", " +
                "\"user_id\":" + "\"" + user_id + "\", " +
                "\"app_id\":" + "\"" + app_id + "\", " +
                "\"version\":" + "\"" + version + "\", " +
                "\"store\":" + "\"" + store + "\", " +
                "\"lang\":" + "\"" + lang + "\", " +
                "\"timestamp\":" + timestamp +
                "}"
    }

}
