/*
 * Request body for fetching auto-registration data, with two text forms: a log-style list from
 * toStringBody and a hand-built JSON object from toString.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class AutoRegistrationDataBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id:String,
    val application_id: String?,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
):StringBody {
    /**
     * Leaves out application_id and lang, and lists the remaining fields as name=value pairs
     * separated by commas.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    override fun toString(): String {
        var result = "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", "

        // application_id is written before app_id only when it is non-null; otherwise the key is
        // left out rather than set to null, e.g. {"auth_token":…, "user_id":"u",
        // "app_id":"cabman", …}.
        result +=  if(application_id != null) {
            "\"application_id\":\"$application_id\", \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
        } else{
            "\"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
        }
        return result

    }
}
