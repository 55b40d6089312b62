/*
 * Moshi-serialized request body for fetching the knowledge base tree. Only the token, cabinet,
 * user and timestamp must be supplied. The lang default reads appLanguage again each time an
 * instance is built.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.appLanguage

@JsonClass(generateAdapter = true)
data class KnowledgeBaseTreeBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = appLanguage,
    val timestamp: Long
)
{
    /**
     * Hand-built JSON with the same keys as the fields; timestamp is written as a bare number and
     * every other value quoted.
     */
    override fun toString(): String {
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", " +
                "\"user_id\":\"$user_id\", \"app_id\":\"$app_id\", \"version\":\"$version\", " +
                "\"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
