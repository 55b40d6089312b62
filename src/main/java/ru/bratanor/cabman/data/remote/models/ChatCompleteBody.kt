/*
 * Holds the fields that identify one chat by cabinet, user and chat id, with defaults for client
 * identity and a language taken from getAppLanguage(). Moshi can serialize it, and it also renders
 * itself by hand in two ways: a key=value line through StringBody and a JSON object through
 * toString.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class ChatCompleteBody (
    val auth_token : String,
    val cabinet_id : String,
    val user_id : String,
    val chat_id : String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp : Long
) : StringBody {

    /**
     * Unlike toString, this line leaves out lang.
     */
    override fun toStringBody(): String {
        val buffer = StringBuilder()
        buffer.append( "auth_token=${auth_token}, cabinet_id=${cabinet_id}, user_id=${user_id}, chat_id=${chat_id}, app_id=${app_id}, version=${version}, store=${store}, timestamp=${timestamp}")
        return buffer.toString()
    }

    override fun toString(): String {
        val buffer = StringBuilder()
        // Timestamp is written as a bare number, while every other value is wrapped in quotes.
        buffer.append("{\"auth_token\":\"${auth_token}\", \"cabinet_id\":\"${cabinet_id}\", \"user_id\":\"${user_id}\", \"chat_id\":\"${chat_id}\", \"app_id\":\"${app_id}\", \"version\":\"${version}\", \"store\":\"${store}\", \"lang\":\"${lang}\", \"timestamp\":${timestamp}}")
        return buffer.toString()
    }
}
