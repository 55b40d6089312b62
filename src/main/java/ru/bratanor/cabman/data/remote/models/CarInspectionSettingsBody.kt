/*
 * Request body for fetching one car inspection's settings. Moshi serializes it by property name,
 * and defaults fill the app, version, store and language fields, so callers supply only the ids,
 * the token and the timestamp.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class CarInspectionSettingsBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val car_id: String,
    val checkup_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {

    /**
     * Joins only the token, app, version, store and timestamp; the cabinet, user, car and checkup
     * ids and lang are left out.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    /**
     * Builds JSON-shaped text by hand, quoting every value except the numeric timestamp and
     * inserting each value as it is.
     */
    override fun toString(): String {
        return "{" +
                "\"auth_token\":\"$auth_token\"" +
                ", \"cabinet_id\":\"$cabinet_id\"" +
                ", \"user_id\":\"$user_id\"" +
                ", \"car_id\":\"$car_id\"" +
                ", \"checkup_id\":\"$checkup_id\"" +
                ", \"app_id\":\"$app_id\"" +
                ", \"version\":\"$version\"" +
                ", \"store\":\"$store\"" +
                ", \"lang\":\"$lang\"" +
                ", \"timestamp\":$timestamp" +
                "}"
    }

}
