/*
 * Request body for signing park user documents, serialized by Moshi and also rendered by hand in
 * two forms: a comma-separated form for StringBody and a JSON-shaped form from toString.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

import ru.bratanor.cabman.utils.appLanguage

/**
 * lang takes the value of appLanguage at construction time unless a value is passed explicitly.
 */
@JsonClass(generateAdapter = true)
data class ParkUserDetailSignDocumentsBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = appLanguage,
    val timestamp: Long
) : StringBody {
    override fun toStringBody(): String {
        // Leaves out lang, unlike toString, so the two renderings differ in content.
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, " +
                "app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    override fun toString(): String {
        // timestamp is written unquoted, as a JSON number, while every other field is a quoted
        // string.
        return "{" +
                "\"auth_token\":\"$auth_token\", " +
                "\"cabinet_id\":\"$cabinet_id\", " +
                "\"user_id\":\"$user_id\", " +
                "\"app_id\":\"$app_id\", " +
                "\"version\":\"$version\", " +
                "\"store\":\"$store\", " +
                "\"lang\":\"$lang\", " +
                "\"timestamp\":$timestamp" +
                "}"
    }
}
