/*
 * Holds the fields of a request that replaces the text of one chat message. A Moshi-generated
 * adapter reads and writes it, keyed on the property names. toStringBody gives a comma-separated
 * key=value line, and toString gives a JSON-shaped string.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

/**
 * timestamp is the only parameter after text without a default, so it must be named in calls that
 * skip app_id, version, store or lang. lang is taken from getAppLanguage() when each instance is
 * built.
 */
@JsonClass(generateAdapter = true)
data class ChatEditMessageBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val chat_id: String,
    val message_id: String,
    val text: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    /**
     * Includes text but leaves out lang, which only toString writes.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token" +
                ", cabinet_id=$cabinet_id" +
                ", user_id=$user_id" +
                ", chat_id=$chat_id" +
                ", message_id=$message_id" +
                ", text=$text" +
                ", app_id=$app_id" +
                ", version=$version" +
                ", store=$store" +
                ", timestamp=$timestamp"
    }

    override fun toString(): String {
        // Every value except timestamp is wrapped in quotes, so timestamp reads as a JSON number.
        return "{\"auth_token\":\"$auth_token\", " +
                "\"cabinet_id\":\"$cabinet_id\", " +
                "\"user_id\":\"$user_id\", " +
                "\"chat_id\":\"$chat_id\", " +
                "\"message_id\":\"$message_id\", " +
                "\"text\":\"$text\", " +
                "\"app_id\":\"$app_id\", " +
                "\"version\":\"$version\", " +
                "\"store\":\"$store\", " +
                "\"lang\":\"$lang\", " +
                "\"timestamp\":$timestamp}"
    }
}
