/*
 * Holds the request for checking an SMS code when park user documents are signed, and Moshi
 * generates its JSON adapter. Defaults fill app_id, version and store, and getAppLanguage() fills
 * lang each time an instance is built.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class ParkUserDetailSignDocumentsCheckSMSBody (
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val code: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
): StringBody {
    /**
     * Joins fields as key=value pairs with commas, leaving out code and lang.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, " +
                "cabinet_id=$cabinet_id, " +
                "user_id=$user_id, " +
                "app_id=$app_id, " +
                "version=$version, " +
                "store=$store, " +
                "timestamp=$timestamp"
    }
    /**
     * Builds a JSON-style object holding every field, with timestamp written unquoted, e.g.
     * "timestamp":1234.
     */
    override fun toString(): String {
        return "{" +
                "\"auth_token\":\"$auth_token\", " +
                "\"cabinet_id\":\"$cabinet_id\", " +
                "\"user_id\":\"$user_id\", " +
                "\"code\":\"$code\", " +
                "\"app_id\":\"$app_id\", " +
                "\"version\":\"$version\", " +
                "\"store\":\"$store\", " +
                "\"lang\":\"$lang\", " +
                "\"timestamp\":$timestamp" +
                "}"
    }
}
