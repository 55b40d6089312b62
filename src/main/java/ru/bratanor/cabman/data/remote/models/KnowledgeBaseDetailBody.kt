/*
 * Request body for fetching one knowledge base article by auth token, cabinet, user and article
 * ids plus a timestamp. app_id, version, store and lang have defaults, and lang calls
 * getAppLanguage each time an instance is built without it.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class KnowledgeBaseDetailBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val article_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) {
    // Renders the body as a JSON-like string
    override fun toString(): String {
        // Every string field is wrapped in quotes, while timestamp is written bare as a number, so
        // timestamp 1700 renders as "timestamp":1700.
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", " +
                "\"article_id\":\"$article_id\", \"app_id\":\"$app_id\", \"version\":\"$version\", " +
                "\"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
