/*
 * Request body for a knowledge base text search, carrying the same auth token, cabinet and user
 * ids and client defaults as the article body, with search_text in place of article_id. The lang
 * default calls getAppLanguage at construction time.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class KnowledgeBaseSearchBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val search_text: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) {
    // Renders the body as a JSON-like string
    override fun toString(): String {
        // Keys follow the constructor order, and timestamp is the only unquoted value, written as
        // a bare number.
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", " +
                "\"search_text\":\"$search_text\", \"app_id\":\"$app_id\", \"version\":\"$version\", " +
                "\"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
