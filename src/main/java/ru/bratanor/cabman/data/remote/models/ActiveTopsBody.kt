/*
 * Request body for a Moshi generated adapter: the caller supplies auth_token, cabinet_id, user_id
 * and timestamp, while app_id, version, store and lang fall back to defaults, with lang read from
 * getAppLanguage() each time an instance is built without one.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class ActiveTopsBody(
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
     * Строковое представление полей тела запроса (без lang)
     */
    override fun toStringBody(): String {
        // Joins the fields as comma-separated name=value pairs in declaration order.
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, app_id=$app_id, " +
                "version=$version, store=$store, timestamp=$timestamp"
    }

    /**
     * Представление тела запроса в виде json
     */
    override fun toString(): String {
        // Quotes string values, while timestamp stays a bare number.
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", " +
                "\"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", " +
                "\"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
