/*
 * Request body carrying an auth token, cabinet and user IDs, fixed app metadata and a
 * caller-supplied timestamp, which can be sent through Moshi or as one of two hand-built strings.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

/**
 * lang's default calls getAppLanguage() on each construction, so it takes the language current at
 * that moment.
 */
@JsonClass(generateAdapter = true)
data class ShiftSettingsBody(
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
     * Hand-built JSON with the values inserted as they are; timestamp is written without quotes,
     * as a number.
     */
    override fun toString() = "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"${cabinet_id}\", \"user_id\":\"$user_id\",\"app_id\":\"$app_id\", " +
        "\"version\":\"$version\", \"store\":\"${store}\", \"lang\":\"$lang\", " +
        "\"timestamp\":$timestamp}"
    /**
     * Comma-separated key=value form for StringBody; unlike toString, it leaves out lang.
     */
    override fun toStringBody(): String {
        return "auth_token=${auth_token}, cabinet_id=${cabinet_id}, user_id=${user_id},app_id=${app_id}," +
                " version=${version}, store=${store}, timestamp=${timestamp}"
    }
}
