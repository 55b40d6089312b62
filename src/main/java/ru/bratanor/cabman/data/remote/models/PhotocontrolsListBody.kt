/*
 * Request body for listing photo controls, turned into JSON by a Moshi-generated adapter. It
 * carries the same identity and client fields as the settings body, plus a filter that defaults to
 * a PhotocontrolsListFilter built with no arguments.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class PhotocontrolsListBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val filter: PhotocontrolsListFilter = PhotocontrolsListFilter(),
    val app_id: String      = "cabman",
    val version: String     = "2.2.66",
    val store: String       = "play_market",
    val lang: String        = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    /**
     * Uses the same key=value layout as the settings body and leaves out both lang and filter, so
     * the text depends only on the identity and client fields.
     */
    override fun toStringBody(): String =
        "auth_token=$auth_token, " +
                "cabinet_id=$cabinet_id, " +
                "user_id=$user_id, " +
                "app_id=$app_id, " +
                "version=$version, " +
                "store=$store, " +
                "timestamp=$timestamp"

    /**
     * filter is inserted without quotes through its own toString, so its text sits as a nested
     * value, while timestamp likewise stays a bare number.
     */
    override fun toString(): String {
        return "{" +
                "\"auth_token\":\"" + auth_token + "\", " +
                "\"cabinet_id\":\"" + cabinet_id + "\", " +
                "\"user_id\":\"" + user_id + "\", " +
                "\"filter\":" + filter + ", " +
                "\"app_id\":\"" + app_id + "\", " +
                "\"version\":\"" + version + "\", " +
                "\"store\":\"" + store + "\", " +
                "\"lang\":\"" + lang + "\", " +
                "\"timestamp\":" + timestamp +
                "}"
    }
}
