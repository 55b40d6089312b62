/*
 * Request body for uploading a chat attachment, with the file carried as a base64 string beside
 * the auth, cabinet, user and chat identifiers. When not supplied, app_id, version, store and lang
 * take defaults, and lang is read from getAppLanguage each time an instance is built. As a
 * StringBody it offers two text forms: a key=value line from toStringBody and a JSON object from
 * toString.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

import ru.bratanor.cabman.utils.getAppLanguage

/**
 * The generated Moshi adapter uses these snake_case property names as JSON keys.
 */
@JsonClass(generateAdapter = true)
data class ChatUploadAttachmentFileBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val chat_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val file_name: String,
    val timestamp: Long,
    val file_base64: String
) : StringBody {
    /**
     * Produces a comma-separated key=value line rather than JSON; lang and file_name are not in
     * it, and the full base64 payload is.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, chat_id=$chat_id, chat_id=$chat_id, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp, file_base64=$file_base64"
    }

    /**
     * Hand-built JSON with no escaping, so a quote or backslash in any field yields invalid JSON.
     * Each key is written once, in the order of the sent body.
     */
    override fun toString(): String {
        return "{\"auth_token\":\"$auth_token\", " +
                "\"cabinet_id\":\"$cabinet_id\", " +
                "\"user_id\":\"$user_id\", " +
                "\"chat_id\":\"$chat_id\", " +
                "\"app_id\":\"$app_id\", " +
                "\"version\":\"$version\", " +
                "\"store\":\"$store\", " +
                "\"lang\":\"$lang\", " +
                "\"file_name\":\"$file_name\", " +
                "\"timestamp\":$timestamp, " +
                "\"file_base64\":\"$file_base64\"}"
    }
}
