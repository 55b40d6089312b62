/*
 * Request body for the payout list, pairing caller credentials with fixed app metadata, the
 * current language and an optional filter.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.appLanguage

@JsonClass(generateAdapter = true)
data class PayoutsListBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = appLanguage,
    val timestamp: Long,
    val filter: PayoutsListFilter? = PayoutsListFilter()
): StringBody {
    /**
     * Flat key=value text; lang and filter are left out.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    /**
     * Hand-built JSON; filter is written through its own toString, so a null filter becomes the
     * literal null.
     */
    override fun toString(): String {
        return """{"auth_token":"$auth_token", "cabinet_id":"$cabinet_id", "user_id":"$user_id", "app_id":"$app_id", "version":"$version", "store":"$store", "lang":"$lang", "timestamp":$timestamp, "filter":$filter}"""
    }
}
