/*
 * Carries the request fields for the application list: token, cabinet, user and timestamp from the
 * caller, with defaults for app id, version, store and language. It also renders two text forms.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class AutoRegListBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {

    override fun toStringBody(): String {
        // Builds a comma-separated key=value list; lang is left out here, unlike in toString.
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    override fun toString(): String {
        // Builds JSON text by hand, with timestamp left unquoted as a number.
        return "{" +
                "\"auth_token\":\"$auth_token\", " +
                "\"cabinet_id\":\"$cabinet_id\", " +
                "\"user_id\":\"$user_id\", " +
                "\"app_id\":\"$app_id\", " +
                "\"version\":\"$version\", " +
                "\"store\":\"$store\", " +
                "\"lang\":\"$lang\"," +
                " \"timestamp\":$timestamp}"
    }

}
