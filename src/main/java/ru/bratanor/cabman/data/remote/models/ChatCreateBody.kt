/*
 * Holds the fields for creating a titled chat, with an optional unique_id. toStringBody gives a
 * key=value line, and toString builds JSON in which unique_id appears only when it is non-empty.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class ChatCreateBody (
    val auth_token : String,
    val cabinet_id : String,
    val user_id : String,
    val title: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp : Long,
    val unique_id: String? = null
) : StringBody {

    /**
     * Unlike toString, this prints unique_id even when it is null, as the text null, and omits
     * lang.
     */
    override fun toStringBody(): String {
        val buffer = StringBuilder()
        buffer.append( "auth_token=${auth_token}, cabinet_id=${cabinet_id}, unique_id=${unique_id}, user_id=${user_id}, title=${title}, app_id=${app_id}, version=${version}, store=${store}, timestamp=${timestamp}")
        return buffer.toString()
    }

    override fun toString(): String {
        val buffer = StringBuilder()
        // A null or empty id drops the key, so the JSON ends right after timestamp, while "a1"
        // appends , "unique_id":"a1" just before the closing brace.
        val unique_str: String = if(unique_id.isNullOrEmpty())
            ""
        else
            ", \"unique_id\":\"${unique_id}\""
        // A double quote in title would end the JSON string early, so each one becomes &quot;.
        val title_string = title.replace("\"", "&quot;")
        buffer.append("{\"auth_token\":\"${auth_token}\", \"cabinet_id\":\"${cabinet_id}\", \"user_id\":\"${user_id}\", \"title\":\"${title_string}\", \"app_id\":\"${app_id}\", \"version\":\"${version}\", \"store\":\"${store}\", \"lang\":\"${lang}\", \"timestamp\":${timestamp}${unique_str}}")
        return buffer.toString()
    }
}
