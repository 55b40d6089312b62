/*
 * Holds the request fields for loading one trip's details. app_id, version and store have fixed
 * defaults, and lang is taken from getAppLanguage each time an instance is built. The body renders
 * itself either as key=value text or as a JSON string.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class TripDetailBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val trip_id: String,
    val timestamp: Long,
) : StringBody {
    // readable key=value format
    override fun toStringBody(): String {
        // Unlike toString, this text leaves out lang.
        return """auth_token=${auth_token}, cabinet_id=${cabinet_id}, user_id=${user_id}, app_id=${app_id}, version=${version}, store=${store}, trip_id=${trip_id}, timestamp=${timestamp}"""
    }

    // raw JSON
    override fun toString(): String {
        return """{"auth_token":"${auth_token}", "cabinet_id":"${cabinet_id}", "user_id":"${user_id}", "app_id":"${app_id}", "version":"${version}", "store":"${store}", "lang":"${lang}", "trip_id":"${trip_id}", "timestamp":${timestamp}}"""
    }
}
