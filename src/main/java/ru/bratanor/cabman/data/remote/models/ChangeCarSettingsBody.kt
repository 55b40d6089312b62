/*
 * Carries the request fields for a car-settings change. Moshi serializes it to JSON through a
 * generated adapter. The StringBody interface adds a key=value text form, and toString builds a
 * separate JSON-like string by hand.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

/**
 * app_id, version and store keep their fixed defaults unless a caller passes others, and lang
 * calls getAppLanguage() again for each instance built without it.
 */
@JsonClass(generateAdapter = true)
data class ChangeCarSettingsBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long,

    ) : StringBody {
    /**
     * Joins the listed fields as key=value pairs separated by a comma and a space.
     */
    override fun toStringBody(): String =
        "auth_token=$auth_token, " +
                "cabinet_id=$cabinet_id, " +
                "user_id=$user_id, " +
                "app_id=$app_id, " +
                "version=$version, " +
                "store=$store, " +
                "timestamp=$timestamp"

    /**
     * Every field except timestamp is wrapped in quotes, so a timestamp of 5 ends the text as
     * "timestamp":5}.
     */
    override fun toString(): String = "{" +
            "\"auth_token\":\"" + auth_token + "\", " +
            "\"cabinet_id\":\"" + cabinet_id + "\", " +
            "\"user_id\":\"" + user_id + "\", " +
            "\"app_id\":\"" + app_id + "\", " +
            "\"version\":\"" + version + "\", " +
            "\"store\":\"" + store + "\", " +
            "\"lang\":\"" + lang + "\", " +
            "\"timestamp\":" + timestamp + "" +
            "}"
}
