/*
 * Carries an auth token and a push token with the same client defaults, and renders them as
 * key=value text and as a JSON-style object.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class KillVerificationAuthBody(
    val auth_token: String,
    val push_token: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    override fun toStringBody(): String {
        return "auth_token=$auth_token, push_token=$push_token, app_id=$app_id, version=$version," +
                " store=$store, timestamp=$timestamp"
    }

    override fun toString(): String {
        // Only timestamp is left unquoted, so it appears as a number: timestamp 7 gives
        // "timestamp":7}.
        return "{\"auth_token\":\"$auth_token\", \"push_token\":\"$push_token\"," +
                " \"app_id\":\"$app_id\", \"version\":\"$version\"," +
                " \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
