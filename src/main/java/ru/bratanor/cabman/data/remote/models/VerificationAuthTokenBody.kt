/*
 * Describes a request that sends an auth_token with app details, like the phone-code body but
 * without phone, code or device_id.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class VerificationAuthTokenBody(val auth_token: String, val app_id: String = "cabman",
                                      val version: String = "2.2.66",
                                      val store: String = "play_market",
                                      val lang: String = getAppLanguage(),
                                      val timestamp: Long) : StringBody {
    /**
     * Omits lang, which toString includes.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }
    /**
     * Builds JSON-like text by hand: timestamp is written as a bare number, and every other value
     * is quoted.
     */
    override fun toString(): String {
        return "{\"auth_token\":\"$auth_token\", \"app_id\":\"$app_id\", " +
                "\"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }

}
