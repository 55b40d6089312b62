/*
 * Request body for the odometer check on shift opening: Moshi generates the JSON adapter from the
 * properties, and the hand-written methods render the same fields as key=value text via StringBody
 * or as a JSON-shaped string.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class OpenShiftCheckOdometerBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val shift_odometer_start: String,
    val car_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    /**
     * Gives every field except lang as key=value pairs joined by a comma and space.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, " +
                "cabinet_id=$cabinet_id, " +
                "user_id=$user_id, " +
                "shift_odometer_start=$shift_odometer_start, " +
                "car_id=$car_id, " +
                "app_id=$app_id, " +
                "version=$version, " +
                "store=$store, " +
                "timestamp=$timestamp"
    }

    /**
     * Writes all fields, lang included, as JSON-shaped text; only timestamp is left unquoted, as a
     * number.
     */
    override fun toString(): String {
        return "{\"auth_token\":\"$auth_token\", " +
                "\"cabinet_id\":\"$cabinet_id\", " +
                "\"user_id\":\"$user_id\", " +
                "\"shift_odometer_start\":\"$shift_odometer_start\", " +
                "\"car_id\":\"$car_id\", " +
                "\"app_id\":\"$app_id\", " +
                "\"version\":\"$version\", " +
                "\"store\":\"$store\", " +
                "\"lang\":\"$lang\", " +
                "\"timestamp\":$timestamp}"
    }
}
