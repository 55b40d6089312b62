/*
 * Holds the request fields for listing trips. It uses the same fixed defaults and getAppLanguage
 * lang as the trip detail body, plus a TripsListFilter whose two dates default to FALSE.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class TripsListBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val filters: TripsListFilter = TripsListFilter(),
    val timestamp: Long,
) : StringBody {

    override fun toStringBody(): String {
        // Leaves out both lang and filters.
        return """auth_token=${auth_token}, cabinet_id=${cabinet_id}, user_id=${user_id}, app_id=${app_id}, version=${version}, store=${store}, timestamp=${timestamp}"""
    }

    override fun toString(): String {
        // filters goes in without quotes because TripsListFilter.toString already produces a JSON
        // object.
        return """{"auth_token":"${auth_token}", "cabinet_id":"${cabinet_id}", "user_id":"${user_id}", "app_id":"${app_id}", "version":"${version}", "store":"${store}", "lang":"${lang}", "filters":${filters}, "timestamp":${timestamp}}"""
    }
}
