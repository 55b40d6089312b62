/*
 * Request body for fetching payout settings, carrying the auth token, cabinet and user ids and
 * fixed app metadata; lang defaults to getAppLanguage(), evaluated each time an instance is built
 * without it.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class PayoutSettingsBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {

    /**
     * Comma-separated key=value line that omits lang.
     */
    override fun toStringBody() =
        "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"

    override fun toString(): String {
        var result = "{"
        result += "\"auth_token\":\"$auth_token\", "
        result += "\"cabinet_id\":\"$cabinet_id\", "
        result += "\"user_id\":\"$user_id\", "
        result += "\"app_id\":\"$app_id\", "
        result += "\"version\":\"$version\", "
        result += "\"store\":\"$store\", "
        result += "\"lang\":\"$lang\", "
        // timestamp is written as a bare number and closes the brace, so it must remain the last
        // key.
        result += "\"timestamp\":$timestamp}"
        return result
    }

}
