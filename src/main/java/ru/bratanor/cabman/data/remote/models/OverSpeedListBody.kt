/*
 * Builds the request body for the overspeed list, filling in app identity, language and empty
 * filters by default, and renders it both as key=value pairs and as a JSON string.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

/**
 * Default arguments run on each construction, so lang is read from getAppLanguage() whenever a
 * caller passes none.
 */
@JsonClass(generateAdapter = true)
data class OverSpeedListBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long,
    val filters: OverSpeedListFilters? = OverSpeedListFilters()
): StringBody {
    /**
     * Leaves out lang and filters and lists only the identity and timestamp pairs.
     */
    override fun toStringBody() : String {
        return "auth_token=${auth_token}, cabinet_id=${cabinet_id}, user_id=${user_id}, " +
                "app_id=${app_id}, version=${version}, store=${store}, timestamp=${timestamp}"
    }

    /**
     * Puts timestamp in unquoted as a JSON number and embeds filters through its own toString,
     * which writes null when filters is null.
     */
    override fun toString(): String {
        return "{\"auth_token\":\"$auth_token\", " +
                "\"cabinet_id\":\"$cabinet_id\", " +
                "\"user_id\":\"$user_id\", " +
                "\"app_id\":\"$app_id\", " +
                "\"version\":\"$version\", " +
                "\"store\":\"$store\", " +
                "\"lang\":\"$lang\", " +
                "\"timestamp\":$timestamp, " +
                "\"filters\":${filters}}"
    }
}
