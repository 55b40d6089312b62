/*
 * Carries the request fields for fetching one news item by news_id, encodable by Moshi; app_id,
 * version, store and lang come from defaults, with lang read from getAppLanguage at construction.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class NewsFullBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val news_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    /**
     * Lists the fields as key=value pairs and leaves out lang.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, news_id=$news_id, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }
    
    /**
     * Builds JSON-style text by hand that includes lang; values go in unescaped and timestamp is
     * an unquoted number.
     */
    override fun toString(): String {
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", \"news_id\":\"$news_id\", \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
