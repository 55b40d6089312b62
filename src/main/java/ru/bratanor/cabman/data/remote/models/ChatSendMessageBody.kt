/*
 * Request body for posting a chat message, with optional date_time and files and defaulted app
 * metadata; toStringBody gives a readable summary, and toString emits JSON through Gson.
 */
package ru.bratanor.cabman.data.remote.models

import com.google.gson.Gson
import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class ChatSendMessageBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val chat_id: String,
    val text: String,
    val date_time: String? = null,
    val files: String? = null,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
): StringBody {
    /**
     * Leaves out lang.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, chat_id=$chat_id, " +
                "text=$text, date_time=$date_time, files=$files, app_id=$app_id, version=$version, " +
                "store=$store, timestamp=$timestamp"
    }

    /**
     * A default Gson uses the property names as keys and skips date_time or files when they are
     * null.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
