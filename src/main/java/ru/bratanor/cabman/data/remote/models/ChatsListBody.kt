/*
 * Request body for fetching the chat list, with the same auth fields and app, version, store and
 * lang defaults as the attachment body. Its filter defaults to a fresh ChatsListFilter().
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class ChatsListBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val filter: ChatsListFilter = ChatsListFilter(),
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long,
) : StringBody {
    /**
     * Key=value summary that leaves out filter and lang.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    /**
     * Hand-built JSON like the attachment body's, with no escaping of string fields. The filter is
     * inserted unquoted through its own toString, so the result parses only if that output is a
     * JSON object.
     */
    override fun toString(): String {
        return "{\"auth_token\":\"$auth_token\", " +
                "\"cabinet_id\":\"$cabinet_id\", " +
                "\"user_id\":\"$user_id\", " +
                "\"filter\":$filter, " +
                "\"app_id\":\"$app_id\", " +
                "\"version\":\"$version\", " +
                "\"store\":\"$store\", " +
                "\"lang\":\"$lang\", " +
                "\"timestamp\":$timestamp}"
    }
}
