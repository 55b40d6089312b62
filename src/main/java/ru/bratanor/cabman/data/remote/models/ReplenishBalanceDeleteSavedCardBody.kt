/*
 * Request body for deleting a saved card by card_id. It uses the same fixed app, version and store
 * defaults as the top-up body and takes lang from getAppLanguage(). StringBody gives it both a
 * key=value rendering and a JSON rendering.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class ReplenishBalanceDeleteSavedCardBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val card_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
): StringBody{

    /**
     * Leaves out lang, which the JSON form from toString does include.
     */
    override fun toStringBody(): String = "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, " +
            "card_id=$card_id, " +
            "app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    /**
     * timestamp is the only value written unquoted in this JSON.
     */
    override fun toString(): String {
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", " +
                "\"card_id\":\"$card_id\", " +
                "\"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", " +
                "\"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }


}
