/*
 * Request body for resetting security settings, with the same fields as the payout body minus the
 * amount and mode. toStringBody writes comma-separated key=value pairs without lang. toString
 * writes a JSON-shaped object that includes lang and puts timestamp unquoted. lang defaults to
 * getAppLanguage, called each time an instance is built without it.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class ResetSecuritySettingsAuthBody(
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
        return "auth_token=$auth_token, " +
                "cabinet_id=$cabinet_id, " +
                "user_id=$user_id, " +
                "app_id=$app_id, " +
                "version=$version, " +
                "store=$store, " +
                "timestamp=$timestamp"
    }

    override fun toString(): String {
        return "{\"auth_token\":\"$auth_token\", " +
                "\"cabinet_id\":\"$cabinet_id\", " +
                "\"user_id\":\"$user_id\", " +
                "\"app_id\":\"$app_id\", " +
                "\"version\":\"$version\", " +
                "\"store\":\"$store\", " +
                "\"lang\":\"$lang\", " +
                "\"timestamp\":$timestamp}"
    }
}
