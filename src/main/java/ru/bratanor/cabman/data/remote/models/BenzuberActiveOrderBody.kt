/*
 * Request body for the active-order call: Moshi generates its JSON adapter, and the StringBody
 * text and toString give two hand-built renderings.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

/**
 * Defaults fill app_id, version, store and lang; getAppLanguage() is called at each construction
 * that omits lang.
 */
@JsonClass(generateAdapter = true)
data class BenzuberActiveOrderBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    /**
     * Key=value text for StringBody; it leaves out lang, unlike toString.
     */
    override fun toStringBody(): String =
        "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"

    /**
     * JSON text with every field, lang included, and an unquoted numeric timestamp.
     */
    override fun toString(): String =
        "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
}
