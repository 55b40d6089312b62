/*
 * Request body for submitting a photo control. It can be serialized by Moshi, and two hand-written
 * methods also render it as text. The app identity fields have defaults, and lang is taken from
 * getAppLanguage() whenever an instance is built without it.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class SubmitPhotocontrolBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val photo_control_id: String,
    val comments: String?,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {

    /**
     * Comma-separated key=value summary that leaves out comments and lang, unlike toString.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, " +
                "photo_control_id=$photo_control_id, app_id=$app_id, version=$version, " +
                "store=$store, timestamp=$timestamp"
    }

    override fun toString(): String {
        val result : StringBuilder = StringBuilder()
        result.append("{")
        result.append("\"auth_token\":\"$auth_token\", ")
        result.append("\"cabinet_id\":\"$cabinet_id\", ")
        result.append("\"user_id\":\"$user_id\", ")
        result.append("\"photo_control_id\":\"$photo_control_id\", ")
        // The comments key is written only when the value is non-null, so it is never emitted as
        // null.
        if(comments != null) {
            result.append("\"comments\":\"$comments\", ")
        }
        result.append("\"app_id\":\"$app_id\", ")
        result.append("\"version\":\"$version\", ")
        result.append("\"store\":\"$store\", ")
        result.append("\"lang\":\"$lang\", ")
        // timestamp goes unquoted as a number and closes the brace, so it must stay last.
        result.append("\"timestamp\":$timestamp}")
        return result.toString()
    }
}
