/*
 * Request body for route queries, serialised by a Moshi-generated adapter with property names as
 * JSON keys and defaults for the filter, app, version, store and language fields.
 */
package ru.bratanor.cabman.data.repositories

import com.squareup.moshi.JsonClass

import ru.bratanor.cabman.data.remote.models.TripsListFilter
import ru.bratanor.cabman.utils.appLanguage

@JsonClass(generateAdapter = true)
data class TestRouteBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val filters: TripsListFilter = TripsListFilter("01.01.2022", "FALSE"),
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = appLanguage,
    val timestamp: Long
) {
    // Renders the body as a JSON-like string
    override fun toString(): String {
        // The filters object is inserted through its own toString, and timestamp is left unquoted
        // as a number.
        return "{\"auth_token\":\"" + auth_token + "\", \"cabinet_id\":\"" + cabinet_id + "\", \"user_id\":\"" + user_id +
                "\", \"filters\":" + filters + ", \"app_id\":\"" + app_id + "\", \"version\":\"" + version +
                "\", \"store\":\"" + store + "\", \"lang\":\"" + lang + "\", \"timestamp\":" + timestamp + "}"
    }
}
