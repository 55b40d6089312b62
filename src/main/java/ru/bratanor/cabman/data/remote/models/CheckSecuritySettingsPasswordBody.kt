package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import org.json.JSONObject
import ru.bratanor.cabman.utils.appLanguage

@JsonClass(generateAdapter = true)
data class CheckSecuritySettingsPasswordBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val additional_password: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = appLanguage,
    val timestamp: Long,
) : StringBody {
    /**
     * This form leaves out lang, so the two string forms do not match.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, cabinet_id=$cabinet_id," +
            " user_id=$user_id, additional_password=$additional_password," +
            " app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    /**
     * Builds JSON by hand; the password is escaped, the other field values are inserted exactly as given.
     * Timestamp goes in unquoted as a number, and lang appears here but not in toStringBody.
     */
    override fun toString(): String {
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\"," +
            " \"user_id\":\"$user_id\", \"additional_password\":${JSONObject.quote(additional_password)}," +
            " \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\"," +
            " \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
