/*
 * Request body for signing agreement documents. Defaults fill in the app id, version, store and
 * language. There are two string forms: a flat key list and a JSON-shaped text.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class RentalAgreementSignDocumentsBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val contract_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    /**
     * Omits contract_id and lang, which toString includes.
     */
    override fun toStringBody(): String =
        "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, " +
            "app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"

    /**
     * Quotes every string field but writes timestamp bare as a number.
     */
    override fun toString(): String =
        "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", " +
            "\"contract_id\":\"$contract_id\", \"app_id\":\"$app_id\", \"version\":\"$version\", " +
            "\"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
}
