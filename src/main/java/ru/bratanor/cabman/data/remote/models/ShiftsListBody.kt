/*
 * Moshi request body that carries auth, cabinet, user and client fields, with two hand-built text
 * renderings of the same values.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

/**
 * auth_token, cabinet_id, user_id and timestamp must be supplied; lang comes from getAppLanguage()
 * at construction unless passed.
 */
@JsonClass(generateAdapter = true)
data class ShiftsListBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
): StringBody {
    /**
     * Builds comma-separated key=value text that leaves out lang.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, " +
                "user_id=$user_id,app_id=$app_id" +
                ", version=$version, store=$store, " +
                "timestamp=$timestamp"
    }

    /**
     * Builds a JSON-like string that includes lang; every value is quoted except timestamp, which
     * is written as a bare number.
     */
    override fun toString(): String {
        return "{\"auth_token\":\"$auth_token\", " +
                "\"cabinet_id\":\"$cabinet_id\", " +
                "\"user_id\":\"$user_id" +
                "\",\"app_id\":\"$app_id\", " +
                "\"version\":\"$version\", \"store\":\"$store" +
                "\", \"lang\":\"$lang\", " +
                "\"timestamp\":$timestamp}"
    }
}
