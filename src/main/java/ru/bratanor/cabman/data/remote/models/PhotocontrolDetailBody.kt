/*
 * Request body for one photo control's details, carrying auth and identity fields plus app
 * defaults; lang comes from getAppLanguage() at construction unless given, and the caller supplies
 * the timestamp.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class PhotocontrolDetailBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val photo_control_id: String,
    val app_id : String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    override fun toString(): String {
        // Builds the JSON text by hand, so timestamp is written as a bare number and every other
        // field as a quoted string.
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", " +
                "\"user_id\":\"$user_id\", \"photo_control_id\":\"$photo_control_id\", " +
                "\"app_id\":\"$app_id\", \"version\":\"$version\", " +
                "\"store\":\"$store\", \"lang\":\"$lang\", " +
                "\"timestamp\":$timestamp}"
    }

    override fun toStringBody(): String {
        // Flat key=value form for StringBody; unlike toString it leaves out lang.
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, " +
                "user_id=$user_id, photo_control_id=$photo_control_id, " +
                "app_id=$app_id, version=$version, " +
                "store=$store, timestamp=$timestamp"
    }
}
