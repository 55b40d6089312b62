/*
 * Request body asking for details of one overspeed record; Moshi generates its JSON adapter, and
 * StringBody's toStringBody plus toString give hand-built text forms of the same fields.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

/**
 * app_id, version and store are fixed defaults; lang's default calls getAppLanguage() anew for
 * each instance built without it.
 */
@JsonClass(generateAdapter = true)
data class OverSpeedDetailBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val overspeed_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    /**
     * Lists the auth, id (overspeed_id too) and app fields as key=value pairs, joined by ", ".
     */
    override fun toStringBody(): String {
        // lang is left out here, though toString includes it.
        return "auth_token=$auth_token, " +
                "cabinet_id=$cabinet_id, " +
                "user_id=$user_id, " +
                "overspeed_id=$overspeed_id, " +
                "app_id=$app_id, " +
                "version=$version, " +
                "store=$store, " +
                "timestamp=$timestamp"
    }

    /**
     * JSON-shaped text with every value quoted except timestamp.
     */
    override fun toString(): String {
        return "{\"auth_token\":\"$auth_token\", " +
                "\"cabinet_id\":\"$cabinet_id\", " +
                "\"user_id\":\"$user_id\", " +
                "\"overspeed_id\":\"$overspeed_id\", " +
                "\"app_id\":\"$app_id\", " +
                "\"version\":\"$version\", " +
                "\"store\":\"$store\", " +
                "\"lang\":\"$lang\", " +
                "\"timestamp\":$timestamp}"
    }
}
