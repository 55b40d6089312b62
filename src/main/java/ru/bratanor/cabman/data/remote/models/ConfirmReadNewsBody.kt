/*
 * Request body confirming a news item was read; defaults and the two text renderings follow the
 * same pattern as the shift-closing body.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

import ru.bratanor.cabman.utils.appLanguage

@JsonClass(generateAdapter = true)
data class ConfirmReadNewsBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val news_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = appLanguage,
    val timestamp: Long
): StringBody {
    /**
     * Key=value text for the request; lang is left out here but present in the JSON form.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, news_id=${news_id}, app_id=$app_id, " +
                "version=$version, store=$store, timestamp=$timestamp"
    }

    /**
     * JSON built by hand; every value is quoted except timestamp, which is written as a bare
     * number, e.g. "timestamp":1700000000.
     */
    override fun toString(): String {
        return "{\"auth_token\":\"$auth_token\", " +
                "\"cabinet_id\":\"$cabinet_id\", " +
                "\"user_id\":\"$user_id\", " +
                "\"news_id\":\"${news_id}\", " +
                "\"app_id\":\"$app_id\", " +
                "\"version\":\"$version\", " +
                "\"store\":\"$store\", " +
                "\"lang\":\"$lang\", " +
                "\"timestamp\":$timestamp}"
    }

}
