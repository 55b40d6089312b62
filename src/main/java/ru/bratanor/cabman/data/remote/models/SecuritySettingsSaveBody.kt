/*
 * Request body for saving security settings, which renders itself in two ways. toString produces a
 * JSON object and adds each password field only when it is non-empty. toStringBody produces a
 * comma-separated key=value line that leaves out the password fields, lang and the check flag.
 * app_id, version, store and lang have defaults, so callers supply only the identity fields, the
 * flag, the passwords and a timestamp.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import org.json.JSONObject

import ru.bratanor.cabman.utils.appLanguage

@JsonClass(generateAdapter = true)
data class SecuritySettingsSaveBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val additional_password_check: Boolean,
    val additional_password: String?,
    val additional_password_repeat: String?,
    val additional_password_current: String?,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = appLanguage,
    val timestamp: Long,
): StringBody {
    /**
     * Builds the JSON body by hand; the password fields are escaped, other values are inserted as they are.
     */
    override fun toString(): String {
        var result = "{"
        result += "\"auth_token\":\"${auth_token}\", "
        result += "\"cabinet_id\":\"${cabinet_id}\", "
        result += "\"user_id\":\"${user_id}\", "
        result += "\"additional_password_check\":${additional_password_check}, "
        // Null and empty both drop the key. With all three passwords null, the object goes
        // straight from additional_password_check to app_id.
        if (!additional_password.isNullOrEmpty()) {
            result += "\"additional_password\":${JSONObject.quote(additional_password)}, "
        }
        if (!additional_password_repeat.isNullOrEmpty()) {
            result += "\"additional_password_repeat\":${JSONObject.quote(additional_password_repeat)}, "
        }
        if (!additional_password_current.isNullOrEmpty()) {
            result += "\"additional_password_current\":${JSONObject.quote(additional_password_current)}, "
        }
        result += "\"app_id\":\"${app_id}\", "
        result += "\"version\":\"${version}\", "
        result += "\"store\":\"${store}\", "
        result += "\"lang\":\"${lang}\", "
        // timestamp is the last key, so it alone has no trailing comma and closes the object.
        result += "\"timestamp\":${timestamp}}"
        return result
    }

    override fun toStringBody(): String {
        var result = ""
        result += "auth_token=${auth_token}, "
        result += "cabinet_id=${cabinet_id}, "
        result += "user_id=${user_id}, "
        result += "app_id=${app_id}, "
        result += "version=${version}, "
        result += "store=${store}, "
        result += "timestamp=${timestamp}"
        return result
    }
}
