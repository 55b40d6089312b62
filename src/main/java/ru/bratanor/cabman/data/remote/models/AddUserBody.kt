/*
 * Holds the request body for adding a user to a cabinet, and a Moshi-generated adapter serializes
 * it. The caller supplies the token, ids, names, phone and timestamp, while app_id, version, store
 * and lang take defaults. Since lang defaults to getAppLanguage(), it is read again for each new
 * instance. The class gives two text forms: toStringBody for StringBody, and toString as a
 * JSON-shaped string.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class AddUserBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val first_name: String,
    val last_name: String,
    val middle_name: String? = null,
    val phone: String,

    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    /**
     * Only the token, ids, app fields and timestamp appear here. Names, phone and lang are left
     * out, so changing them does not alter this string.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    override fun toString(): String {
        val result = StringBuilder("{")
        result.append("\"auth_token\":\"")
            .append(auth_token).append("\", ")
            .append("\"cabinet_id\":\"")
            .append(cabinet_id).append("\", ")
            .append("\"user_id\":\"")
            .append(user_id).append("\", ")
            .append("\"first_name\":\"")
            .append(first_name).append("\", ")
            .append("\"last_name\":\"")
            .append(last_name).append("\", ")
        // A null middle name drops the key entirely instead of writing null.
        if (middle_name != null) {
            result.append("\"middle_name\":\"")
                .append(middle_name).append("\", ")
        }
        result.append("\"phone\":\"")
            .append(phone).append("\", ")
            .append("\"app_id\":\"")
            .append(app_id).append("\", ")
            .append("\"version\":\"")
            .append(version).append("\", ")
            .append("\"store\":\"")
            .append(store).append("\", ")
            .append("\"lang\":\"")
            .append(lang).append("\", ")
            .append("\"timestamp\":")
            .append(timestamp).append("}")

        return result.toString()
    }
}
