/*
 * Request body that answers an inspection checkup for a user in a cabinet, with an optional
 * signature and the same app values as other bodies. toString builds the JSON text in pieces and
 * chooses a version based on whether user_sign is null.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class CarInspectionApproveInspectionBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val checkup_id: String,
    val user_answer: Boolean,
    val user_sign: String? = null,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long,
) : StringBody {

    /**
     * Same summary format as other bodies: token, app values and timestamp only, with no
     * inspection fields or lang.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    override fun toString(): String {
        // Shared prefix that ends in a comma and space; user_answer is unquoted, so it prints as
        // true or false.
        val noUserSignString = "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", " +
                "\"user_id\":\"$user_id\", \"checkup_id\":\"$checkup_id\", \"user_answer\":$user_answer, "

        // Puts the quoted signature between user_answer and app_id.
        val withUserSignString = noUserSignString +
                "\"user_sign\":\"$user_sign\", \"app_id\":\"$app_id\", \"version\":\"$version\", " +
                "\"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"

        // Leaves out the user_sign key entirely instead of writing a null value.
        val noUserSignString2 = noUserSignString +
                "\"app_id\":\"$app_id\", \"version\":\"$version\", " +
                "\"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"

        // Both versions are built on every call, and the null check picks one. For example, with
        // user_sign null the text reads "user_answer":true, "app_id":"cabman".
        return if (user_sign == null) {
            noUserSignString2
        } else {
            withUserSignString
        }
    }
}
