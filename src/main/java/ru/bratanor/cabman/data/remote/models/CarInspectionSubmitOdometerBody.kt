/*
 * Holds a request to submit an odometer reading for a checkup, and Moshi turns it into JSON using
 * the property names as keys. The app, version, store and language fields have defaults, so
 * callers only pass the token, ids, reading and timestamp.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class CarInspectionSubmitOdometerBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val checkup_id: String,
    val odometer_value: Int,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang:String = getAppLanguage(),
    val timestamp: Long,
):StringBody{
    /**
     * Leaves out the cabinet, user, checkup, reading and language fields.
     */
    override fun toStringBody(): String
    =    "auth_token=$auth_token, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"

    /**
     * Quotes the string fields and writes odometer_value and timestamp bare, as JSON numbers.
     */
    override fun toString(): String {
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", \"checkup_id\":\"$checkup_id\", \"odometer_value\":$odometer_value, \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
