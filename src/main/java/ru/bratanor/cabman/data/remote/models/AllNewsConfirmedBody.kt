/*
 * Holds the request body that marks all news as confirmed for one user in a cabinet, with a
 * Moshi-generated adapter. The caller provides the token, ids and timestamp. app_id, version,
 * store and lang fall back to defaults, and lang is taken from getAppLanguage() when each instance
 * is built.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class AllNewsConfirmedBody(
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
     * Uses the same key=value format as the add-user body, and lang is the one field it omits.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    /**
     * Builds JSON-shaped text by hand, quoting every value except timestamp, which is written as a
     * bare number.
     */
    override fun toString(): String {
        val result = StringBuilder("{")
        result.append("\"auth_token\":\"")
            .append(auth_token).append("\", ")
            .append("\"cabinet_id\":\"")
            .append(cabinet_id).append("\", ")
            .append("\"user_id\":\"")
            .append(user_id).append("\", ")
            .append("\"app_id\":\"")
            .append(app_id).append("\", ")
            .append("\"version\":\"")
            .append(version).append("\", ")
            .append("\"store\":\"")
            .append(store).append("\", ")
            .append("\"lang\":\"")
            .append(lang).append("\", ")
            .append("\"timestamp\":")
            .append(timestamp).append("}")

        return result.toString()
    }
}
