/*
 * Request body for rating a chat; app_id, version, store and lang are filled by defaults, with
 * lang read from getAppLanguage() each time an instance is built.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class ChatRatingBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val chat_id: String,
    val rating: Int,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
): StringBody {
    /**
     * Summary for StringBody that leaves out rating and lang.
     */
    override fun toStringBody(): String{
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, chat_id=$chat_id, " +
                "app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    /**
     * JSON built by string templates: rating and timestamp go in as bare numbers, and every other
     * value goes inside quotes.
     */
    override fun toString(): String =
        "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", \"chat_id\":\"$chat_id\", " +
                "\"rating\":$rating, \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", " +
                "\"timestamp\":$timestamp}"
}
