/*
 * Describes the request body for fetching one rental agreement's details, which Moshi serializes
 * with the property names as JSON keys. It also gives two hand-built text forms: toStringBody for
 * the StringBody contract, and toString for a JSON-shaped dump. Each instance computes lang from
 * getAppLanguage() when it is created, unless the caller passes a value.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class RentalAgreementDetailBody(
        val auth_token: String,
        val cabinet_id: String,
        val user_id: String,
        val contract_id: String,
        val app_id: String = "cabman",
        val version: String = "2.2.66",
        val store: String = "play_market",
        val lang: String = getAppLanguage(),
        val timestamp: Long
) : StringBody {
    /**
     * Produces comma-separated key=value pairs, and unlike toString it leaves out contract_id and
     * lang.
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
     * Writes all nine properties in declaration order and quotes each value except timestamp,
     * which appears as a bare number.
     */
    override fun toString(): String {
        return "{\"auth_token\":\"$auth_token\", " +
                "\"cabinet_id\":\"$cabinet_id\", " +
                "\"user_id\":\"$user_id\", " +
                "\"contract_id\":\"$contract_id\", " +
                "\"app_id\":\"$app_id\", " +
                "\"version\":\"$version\", " +
                "\"store\":\"$store\", " +
                "\"lang\":\"$lang\", " +
                "\"timestamp\":$timestamp}"
    }
}
