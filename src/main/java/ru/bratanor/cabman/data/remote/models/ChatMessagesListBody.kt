/*
 * Request body for loading one chat's messages, read and written by Moshi's generated adapter. The
 * caller supplies the token, ids and timestamp; app_id, version, store and lang take defaults, and
 * lang is read from appLanguage when each instance is built.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.appLanguage

@JsonClass(generateAdapter = true)
data class ChatMessagesListBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val chat_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = appLanguage,
    val timestamp: Long,
) : StringBody {
    /**
     * Gives comma-separated key=value text of the fields, leaving lang out, unlike toString.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, chat_id=$chat_id, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    /**
     * Builds JSON-shaped text with every field quoted except timestamp, which is written as a bare
     * number.
     */
    override fun toString(): String {
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\"," +
                " \"chat_id\":\"$chat_id\", \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\"," +
                " \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
