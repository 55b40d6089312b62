/*
 * Request body for fetching tops that fills in app id, version, store and the current app language
 * unless a caller overrides them, and offers two hand-built text forms besides Moshi's.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class TopsListBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long,
):StringBody {
    /**
     * Flat comma-separated key=value text that leaves out lang, e.g. "auth_token=t, cabinet_id=c,
     * user_id=u, app_id=cabman, …".
     */
    override fun toStringBody():String {
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }
    /**
     * Hand-assembled JSON object that includes lang, quoting every value except timestamp, which
     * is written as a bare number.
     */
    override fun toString():String {
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
