/*
 * Holds the request fields for fetching details of one top_id. Moshi generates its JSON adapter.
 * app_id, version, store and lang take defaults when not passed, and lang comes from
 * getAppLanguage() at construction.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class TopDetailBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val top_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    /**
     * Lists the fields as key=value pairs joined by a comma and space, leaving out top_id and
     * lang.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    /**
     * Writes all nine fields as JSON object text, with only timestamp left unquoted as a number.
     */
    override fun toString(): String {
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", \"top_id\":\"$top_id\", \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
