/*
 * Holds the fields of a request that attaches a promocode. A Moshi-generated adapter turns it into
 * JSON, and StringBody adds a flat key=value text form. The fields app_id, version, store and lang
 * take their defaults unless passed.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.appLanguage

@JsonClass(generateAdapter = true)
data class PartnerProgramAttachPromocodeBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val promocode: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = appLanguage,
    val timestamp: Long
):StringBody {
    /**
     * Leaves out promocode and lang, so two bodies that differ only in those fields give the same
     * text.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    /**
     * Builds JSON text by hand. Every field except timestamp is quoted; for example, a timestamp
     * of 5 ends the text as "timestamp":5}.
     */
    override fun toString(): String {
        return "{" +
                "\"auth_token\":\"$auth_token\", " +
                "\"cabinet_id\":\"$cabinet_id\", " +
                "\"user_id\":\"$user_id\", " +
                "\"promocode\":\"$promocode\", " +
                "\"app_id\":\"$app_id\", " +
                "\"version\":\"$version\", " +
                "\"store\":\"$store\", " +
                "\"lang\":\"$lang\", " +
                "\"timestamp\":$timestamp" +
                "}"
    }
}
