/*
 * Request body for deleting a payout requisite, serialized by a generated Moshi adapter and also
 * renderable as text through StringBody. Callers supply the token, IDs and timestamp, while the
 * app fields are fixed defaults and lang is read from getAppLanguage() when the object is built.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class DeletePayoutRequisitesBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val requisite_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
): StringBody {

    override fun toString(): String {
        // Builds JSON by hand, quoting every string field and writing timestamp as a bare number.
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", " +
                "\"user_id\":\"$user_id\", \"requisite_id\":\"$requisite_id\", " +
                "\"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", " +
                "\"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }

    override fun toStringBody(): String {
        // Lists only the token, app fields and timestamp as key=value pairs, leaving out the IDs
        // and lang.
        return "auth_token=${auth_token}, app_id=${app_id}, version=${version}, store=${store}, timestamp=${timestamp}"
    }

}
