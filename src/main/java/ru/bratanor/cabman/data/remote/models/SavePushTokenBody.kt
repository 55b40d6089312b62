/*
 * Request body for saving a push token, serialized by a generated Moshi adapter; auth_token,
 * push_token, device_id and timestamp have no default, and lang comes from getAppLanguage()
 * whenever an instance is built without it.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

import ru.bratanor.cabman.utils.getAppLanguage

/**
 * Тело запроса для сохранения push-токена.
 */
@JsonClass(generateAdapter = true)
data class SavePushTokenBody(
    val auth_token: String,
    val push_token: String,
    val device_id: String,
    val os: String = "android",
    val firebase_key: String = "1",
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {

    /**
     * StringBody text with only six fields; device_id, os, firebase_key and lang are left out.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token," +
            " push_token=$push_token," +
            " app_id=$app_id," +
            " version=$version," +
            " store=$store," +
            " timestamp=$timestamp"
    }

    override fun toString(): String {
        // Writes every field as a JSON member, with timestamp unquoted as a number.
        return "{\"auth_token\":\"$auth_token\"," +
            " \"push_token\":\"$push_token\"," +
            " \"device_id\":\"$device_id\"," +
            " \"os\":\"$os\"," +
            " \"firebase_key\":\"$firebase_key\"," +
            " \"app_id\":\"$app_id\"," +
            " \"version\":\"$version\"," +
            " \"store\":\"$store\"," +
            " \"lang\":\"$lang\"," +
            " \"timestamp\":$timestamp" +
            "}"
    }
}
