/*
 * Holds the identifiers and client metadata sent for one chat. Moshi's generated adapter
 * serializes it, and two overridden methods also render the fields as text.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

/**
 * The lang default calls getAppLanguage again for each instance built without an explicit lang.
 */
@JsonClass(generateAdapter = true)
data class ChatInfoBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val chat_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
): StringBody {
    /**
     * Gives comma-separated key=value pairs in declaration order and leaves out lang, which
     * toString includes.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, chat_id=$chat_id, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    // JSON-shaped representation of the body
    override fun toString(): String {
        // Strings are quoted but timestamp stays a bare number, so timestamp=5 prints as
        // "timestamp":5.
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", \"chat_id\":\"$chat_id\", \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
