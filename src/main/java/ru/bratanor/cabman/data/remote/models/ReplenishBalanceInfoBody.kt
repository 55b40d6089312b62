/*
 * Holds request fields and has a generated Moshi adapter; callers pass the token, ids and
 * timestamp, while app_id, version, store and lang use defaults, with lang read from appLanguage
 * at construction.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.appLanguage

@JsonClass(generateAdapter = true)
data class ReplenishBalanceInfoBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = appLanguage,
    val timestamp: Long,
) : StringBody {

    /**
     * Builds comma-joined key=value pairs and leaves out lang, unlike toString.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id," +
                " app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    // JSON-like representation of the body
    override fun toString(): String {
        // String values are quoted, while timestamp is written as a bare number.
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\"," +
                " \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\"," +
                " \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
