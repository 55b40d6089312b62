/*
 * Holds the fields of a request that deletes one chat message. A Moshi-generated adapter reads and
 * writes it, using the snake_case property names as JSON keys. It also renders itself by hand in
 * two forms: a key=value line through toStringBody and a JSON-shaped string through toString.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

/**
 * timestamp has no default but comes after the defaulted parameters, so a call that skips any of
 * them must pass timestamp by name. lang runs getAppLanguage() again for each instance built
 * without it.
 */
@JsonClass(generateAdapter = true)
data class ChatDeleteMessageBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val chat_id: String,
    val message_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    /**
     * Leaves lang out, although toString includes it.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token" +
                ", cabinet_id=$cabinet_id" +
                ", user_id=$user_id" +
                ", chat_id=$chat_id" +
                ", message_id=$message_id" +
                ", app_id=$app_id" +
                ", version=$version" +
                ", store=$store" +
                ", timestamp=$timestamp"
    }

    override fun toString(): String {
        // Every value except timestamp is wrapped in quotes, so timestamp appears as a number.
        return "{\"auth_token\":\"$auth_token\", " +
                "\"cabinet_id\":\"$cabinet_id\", " +
                "\"user_id\":\"$user_id\", " +
                "\"chat_id\":\"$chat_id\", " +
                "\"message_id\":\"$message_id\", " +
                "\"app_id\":\"$app_id\", " +
                "\"version\":\"$version\", " +
                "\"store\":\"$store\", " +
                "\"lang\":\"$lang\", " +
                "\"timestamp\":$timestamp}"
    }
}
