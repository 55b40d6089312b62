/*
 * Request body for a rental agreement call, carrying the auth token and cabinet and user ids plus
 * app metadata with defaults, where lang is read from getAppLanguage() each time an instance is
 * built; it renders as a key=value string through StringBody or as a hand-built JSON object
 * through toString.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class RentalAgreementBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    override fun toStringBody(): String {
        // Comma-separated key=value pairs in declaration order; lang is left out of this form
        // although toString writes it.
        val response = "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
        return response
    }

    override fun toString(): String {
        val response = "{\"auth_token\":\"${auth_token}\", \"cabinet_id\":\"${cabinet_id}\", " +
                "\"user_id\":\"${user_id}\", " +
                "\"app_id\":\"${app_id}\", \"version\":\"${version}\", \"store\":\"${store}\", \"lang\":\"${lang}\", " +
                "\"timestamp\":$timestamp}"
        return response
    }
}
