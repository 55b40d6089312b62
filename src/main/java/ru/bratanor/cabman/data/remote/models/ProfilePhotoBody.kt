/*
 * Carries a profile photo upload as base64 text with auth and cabinet ids, plus client identity
 * fields that take default values. The lang default comes from getAppLanguage each time an
 * instance is built without it. toStringBody gives comma-separated key=value pairs for StringBody,
 * and toString gives a JSON object string.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class ProfilePhotoBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long,
    val file_base64: String
) :StringBody {
    /**
     * Leaves out lang, which toString includes, so the two renderings differ by that field.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp, file_base64=$file_base64"
    }
    /**
     * timestamp is written as a bare number while every other value is quoted, e.g.
     * "timestamp":42.
     */
    override fun toString(): String {
        return "{" +
                "\"auth_token\":\"$auth_token\", " +
                "\"cabinet_id\":\"$cabinet_id\", " +
                "\"user_id\":\"$user_id\", " +
                "\"app_id\":\"$app_id\", " +
                "\"version\":\"$version\", " +
                "\"store\":\"$store\", " +
                "\"lang\":\"$lang\", " +
                "\"timestamp\":$timestamp, " +
                "\"file_base64\":\"$file_base64\"" +
                "}"
    }
}
