/*
 * Holds the request fields for a park user detail call, with a Moshi-generated adapter. Callers
 * must supply the token, the cabinet, user and device ids, and the timestamp, while the client
 * identity fields and the language fall back to defaults.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class ParkUserDetailBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val balance_force_update: Boolean? = false,
    val ready_auto_reg_form: Boolean? = false,
    val first_main_screen: Boolean? = false,
    val device_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    /**
     * Short form that leaves out the three flags, device_id and lang, keeping the token, ids,
     * client fields and timestamp.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, app_id=$app_id, " +
                "version=$version, store=$store, timestamp=$timestamp"
    }

    // JSON-like representation of all fields
    override fun toString(): String {
        // Strings are quoted while flags and the timestamp stay bare, so a null flag prints as the
        // bare word null.
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", " +
                "\"balance_force_update\":$balance_force_update, \"ready_auto_reg_form\":$ready_auto_reg_form, " +
                "\"first_main_screen\":$first_main_screen, \"device_id\":\"$device_id\", \"app_id\":\"$app_id\", " +
                "\"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
