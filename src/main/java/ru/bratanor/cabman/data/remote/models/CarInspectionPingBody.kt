/*
 * Request body for an inspection ping: the caller gives the token, the cabinet, user and checkup
 * ids and a timestamp, while app, version, store and lang fall back to defaults.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

import ru.bratanor.cabman.utils.appLanguage

@JsonClass(generateAdapter = true)
data class CarInspectionPingBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val checkup_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = appLanguage,
    val timestamp: Long
) : StringBody {

    /**
     * Emits only auth_token, app_id, version, store and timestamp as key=value pairs, omitting the
     * ids and lang.
     */
    override fun toStringBody() =
        "auth_token=$auth_token, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"

    /**
     * Hand-built JSON of all nine fields; timestamp is written unquoted as a number, every other
     * value as a quoted string.
     */
    override fun toString() =
        "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", " +
                "\"checkup_id\":\"$checkup_id\", \"app_id\":\"$app_id\", \"version\":\"$version\", " +
                "\"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
}
