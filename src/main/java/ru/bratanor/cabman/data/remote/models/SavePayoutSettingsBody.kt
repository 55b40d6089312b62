/*
 * Defines the request payload for saving a user's payout settings, serialized by Moshi through a
 * generated adapter. The client metadata fields take defaults at construction, and lang is
 * computed by getAppLanguage() whenever an instance is built without it. It has two text
 * renderings: a key=value string for the StringBody contract and a JSON-shaped string from
 * toString.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class SavePayoutSettingsBody(
    val auth_token: String, val cabinet_id: String, val user_id: String,
    val payment_method: String?,
    val payment_period: String?,
    val payment_bic: String,
    val payment_account: String,
    val payment_receiver: String,
    val payment_receiver_inn: String,
    val card_number: String,
    val qiwi_number: String,
    val sbp_number: String,
    val sbp_bank_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    /**
     * Joins the fields as comma-separated key=value pairs. sbp_number, sbp_bank_id and lang are
     * not included, and a null payment_method or payment_period prints as null.
     */
    override fun toStringBody(): String {
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, " +
                "payment_method=$payment_method, payment_period=$payment_period, " +
                "payment_bic=$payment_bic, payment_account=$payment_account, " +
                "payment_receiver=$payment_receiver, payment_receiver_inn=$payment_receiver_inn, " +
                "card_number=$card_number, qiwi_number=$qiwi_number, " +
                "app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
    }

    // JSON representation of the body
    override fun toString(): String {
        // Each value is placed between quotes as is, so a null payment_method becomes the quoted
        // text null. Only timestamp is written unquoted, as a JSON number.
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", " +
                "\"payment_method\":\"$payment_method\", \"payment_period\":\"$payment_period\", " +
                "\"payment_bic\":\"$payment_bic\", \"payment_account\":\"$payment_account\", " +
                "\"payment_receiver\":\"$payment_receiver\", \"payment_receiver_inn\":\"$payment_receiver_inn\", " +
                "\"card_number\":\"$card_number\", \"qiwi_number\":\"$qiwi_number\", " +
                "\"sbp_number\":\"$sbp_number\", \"sbp_bank_id\":\"$sbp_bank_id\", " +
                "\"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", " +
                "\"timestamp\":$timestamp}"
    }
}
