/*
 * Carries the request fields for fetching the news list, the same as NewsFullBody without news_id;
 * defaults fill app_id, version, store and lang, with lang taken from getAppLanguage when
 * constructed.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class NewsListBody(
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
     * Gives a key=value summary that omits lang.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }
    
    /**
     * Gives hand-built JSON-style text with lang included and timestamp as a bare number.
     */
    override fun toString(): String {
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
