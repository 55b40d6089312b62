/*
 * Carries the auth, cabinet, user and client fields for a request that lists car inspections,
 * serialized by a Moshi-generated adapter. app_id, version, store and lang take defaults, so
 * callers pass only the token, the ids and the timestamp.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class CarInspectionsListBody(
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
     * Includes only auth_token, app_id, version, store and timestamp, leaving out cabinet_id,
     * user_id and lang.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, " +
                "app_id=$app_id, version=$version, store=$store" +
                ", timestamp=$timestamp"
    }

    override fun toString(): String {
        return "{\"auth_token\":\"" + auth_token +
                "\", \"cabinet_id\":\"" + cabinet_id +
                "\", \"user_id\":\"" + user_id +
                "\", \"app_id\":\"" + app_id +
                "\", \"version\":\"" + version +
                "\", \"store\":\"" + store +
                "\", \"lang\":\"" + lang +
                "\", \"timestamp\":" + timestamp + "}"
    }
}
