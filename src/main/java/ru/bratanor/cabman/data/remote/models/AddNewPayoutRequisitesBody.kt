/*
 * Holds the fields for adding a payout requisite and renders them in two ways. toStringBody gives
 * a short key=value line of the token, app identity and timestamp, and toString builds a JSON
 * object by hand whose requisite keys depend on type. app_id, version, store and lang have
 * defaults, and lang takes appLanguage when the object is built.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.appLanguage

@JsonClass(generateAdapter = true)
data class AddNewPayoutRequisitesBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val type: String,
    val requisite_name: String? = null,
    val payment_account: String? = null,
    val payment_bic: String? = null,
    val payment_receiver: String? = null,
    val payment_receiver_inn: String? = null,
    val card_number: String? = null,
    val qiwi_number: String? = null,
    val sbp_number: String? = null,
    val sbp_bank_id: String? = null,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = appLanguage,
    val timestamp: Long
) : StringBody {
    /**
     * Leaves out cabinet, user, type and requisite fields, e.g. "auth_token=t, app_id=cabman,
     * version=2.2.66, store=play_market, timestamp=5".
     */
    override fun toStringBody(): String = "auth_token=$auth_token, app_id=$app_id, " +
            "version=$version, store=$store, " +
            "timestamp=$timestamp"

    // JSON body whose requisite fields depend on the payout type
    override fun toString(): String {
        // Only added when non-null and non-empty; the trailing ", " lets it sit directly before
        // the type-specific key.
        val requisite_name_str = if (!requisite_name.isNullOrEmpty()) {
            "\"requisite_name\":\"$requisite_name\", "
        } else {
            ""
        }
        // "qiwi", "card" and "sbp" each emit their own number keys, and any other type falls to
        // the bank-account branch; a null number is written as "" rather than dropped.
        return when (type) {
            "qiwi" -> "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", " +
                    "\"type\":\"$type\", $requisite_name_str\"qiwi_number\":\"${qiwi_number ?: ""}\", " +
                    "\"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
            "card" -> "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", " +
                    "\"type\":\"$type\", $requisite_name_str\"card_number\":\"${card_number ?: ""}\", " +
                    "\"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
            "sbp" -> "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", " +
                    "\"type\":\"$type\", $requisite_name_str\"sbp_number\":\"${sbp_number ?: ""}\", " +
                    "\"sbp_bank_id\":\"${sbp_bank_id ?: ""}\", \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
            else -> {
                // Account and BIC are always written, as "" when null.
                var str = "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", " +
                        "\"type\":\"$type\", $requisite_name_str\"payment_account\":\"${payment_account ?: ""}\", " +
                        "\"payment_bic\":\"${payment_bic ?: ""}\", "
                // Receiver and INN keys are skipped when empty, each ending in ", " so the closing
                // fields still follow.
                str += if (!payment_receiver.isNullOrEmpty()) {
                    "\"payment_receiver\":\"$payment_receiver\", "
                } else {
                    ""
                }
                str += if (!payment_receiver_inn.isNullOrEmpty()) {
                    "\"payment_receiver_inn\":\"$payment_receiver_inn\", "
                } else {
                    ""
                }
                // The timestamp is written unquoted, as a JSON number.
                str += "\"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
                str
            }
        }
    }
}
