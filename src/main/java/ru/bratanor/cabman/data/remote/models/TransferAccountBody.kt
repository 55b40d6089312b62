/*
 * Request body for moving change_amount from change_account to change_to_account within a cabinet.
 * It carries auth and user fields, fixed app, version and store defaults, and the language read
 * when the body is built. It gives two text forms: a short key=value line and a JSON string built
 * by hand.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class TransferAccountBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val change_account: String,
    val change_to_account: String,
    val change_amount: String,
    val change_comment: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    /**
     * Holds only the auth, cabinet, user, client and timestamp fields, leaving out the transfer
     * fields and lang.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }
    /**
     * Values go inside quotes exactly as they are, and timestamp is written unquoted as a number.
     */
    override fun toString(): String {
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\"," +
                " \"change_account\":\"$change_account\", \"change_to_account\":\"$change_to_account\", \"change_amount\":\"$change_amount\"," +
                " \"change_comment\":\"$change_comment\", \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
