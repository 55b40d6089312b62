/*
 * Carries auth and identifier fields for a checkup defect request, with Moshi generating its JSON
 * adapter. App id, version, store and lang get defaults when omitted, and lang is taken from
 * getAppLanguage at construction. Two text renderings follow, one partial and one JSON-shaped.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class CarInspectionDeleteDefectBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val checkup_id: String,
    val defect_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
): StringBody {
    /**
     * Includes only auth_token, app_id, version, store and timestamp, e.g. auth_token=t,
     * app_id=cabman, version=2.2.66, store=play_market, timestamp=5.
     */
    override fun toStringBody(): String {
        val sb = "auth_token=" +
                auth_token + ", app_id=" +
                app_id + ", version=" +
                version + ", store=" +
                store + ", timestamp=" +
                timestamp
        return sb
    }

    /**
     * Lists all ten fields in declaration order, quoting the string values and writing timestamp
     * as a bare number.
     */
    override fun toString(): String {
        val sb = "{" +
                "\"auth_token\":\"" +
                auth_token + "\", " +
                "\"cabinet_id\":\"" +
                cabinet_id + "\", " +
                "\"user_id\":\"" +
                user_id + "\", " +
                "\"checkup_id\":\"" +
                checkup_id + "\", " +
                "\"defect_id\":\"" +
                defect_id + "\", " +
                "\"app_id\":\"" +
                app_id + "\", " +
                "\"version\":\"" +
                version + "\", " +
                "\"store\":\"" +
                store + "\", " +
                "\"lang\":\"" +
                lang + "\", " +
                "\"timestamp\":" +
                timestamp +
                "}"
        return sb
    }
}
