/*
 * Request body with an auth token and fixed app metadata, which Moshi serializes to JSON; the
 * class also builds two string forms by hand.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class ParksListBody(
    val auth_token: String,
    val app_id: String="cabman",
    val version: String="2.2.66",
    val store: String="play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
): StringBody {
    /**
     * Unlike toString, this form leaves out lang.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    /**
     * Hand-built JSON that includes lang and writes timestamp unquoted, as a number.
     */
    override fun toString(): String {
        return "{\"auth_token\":\"$auth_token\", \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":${timestamp}}"
    }
}
