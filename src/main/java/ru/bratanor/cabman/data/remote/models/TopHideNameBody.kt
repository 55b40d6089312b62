/*
 * Holds the request fields that carry the hide_name flag for a user in a cabinet. Moshi generates
 * its JSON adapter. app_id, version, store and lang take defaults, and lang comes from
 * getAppLanguage().
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class TopHideNameBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val hide_name: Boolean,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    /**
     * Gives key=value pairs joined by a comma and space, omitting hide_name and lang.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    /**
     * Writes every field as JSON object text, with hide_name and timestamp unquoted as a boolean
     * and a number.
     */
    override fun toString(): String {
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", \"hide_name\":$hide_name, \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
