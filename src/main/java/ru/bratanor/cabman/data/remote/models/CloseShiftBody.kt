/*
 * Request body for closing a shift; app id, version, store and lang have defaults, with lang read
 * from appLanguage when each instance is built. It renders itself in two forms: a key=value line
 * and a hand-built JSON string.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

import ru.bratanor.cabman.utils.appLanguage

@JsonClass(generateAdapter = true)
data class CloseShiftBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = appLanguage,
    val timestamp: Long,
    val shift_odometer_end: String?
): StringBody {
    override fun toStringBody(): String {
        // Comma-separated key=value text that leaves out lang; a null odometer shows as
        // shift_odometer_end=null.
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, app_id=$app_id, " +
                "version=$version, store=$store, timestamp=$timestamp, shift_odometer_end=$shift_odometer_end"
    }

    override fun toString(): String {
        // A null odometer drops the key, so the JSON ends just after timestamp; otherwise the
        // value is quoted, e.g. "shift_odometer_end":"12345".
        val value = if(shift_odometer_end == null) "}" else ", \"shift_odometer_end\":\"$shift_odometer_end\"}"
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", " +
                "\"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", " +
                "\"lang\":\"$lang\", \"timestamp\":$timestamp" + value
    }


}
