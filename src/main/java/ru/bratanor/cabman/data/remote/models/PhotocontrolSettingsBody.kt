/*
 * Request body for loading photo-control settings, turned into JSON by a Moshi-generated adapter.
 * app_id, version, store and lang fall back to defaults when not passed, with lang taken from
 * getAppLanguage() each time an instance is built.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class PhotocontrolSettingsBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val app_id: String         = "cabman",
    val version: String        = "2.2.66",
    val store: String          = "play_market",
    val lang: String           = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    /**
     * Joins key=value pairs with commas for every field except lang, so two bodies that differ
     * only in language give the same text.
     */
    override fun toStringBody(): String =
        "auth_token=$auth_token, " +
                "cabinet_id=$cabinet_id, " +
                "user_id=$user_id, " +
                "app_id=$app_id, " +
                "version=$version, " +
                "store=$store, " +
                "timestamp=$timestamp"

    /**
     * Builds JSON-shaped text by concatenation: string fields are wrapped in quotes, timestamp
     * stays a bare number, and lang is included.
     */
    override fun toString(): String {
        return "{" +
                "\"auth_token\":\"" + auth_token + "\", " +
                "\"cabinet_id\":\"" + cabinet_id + "\", " +
                "\"user_id\":\"" + user_id + "\", " +
                "\"app_id\":\"" + app_id + "\", " +
                "\"version\":\"" + version + "\", " +
                "\"store\":\"" + store + "\", " +
                "\"lang\":\"" + lang + "\", " +
                "\"timestamp\":" + timestamp +
                "}"
    }
}
