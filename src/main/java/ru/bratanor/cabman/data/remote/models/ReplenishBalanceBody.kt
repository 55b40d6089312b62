/*
 * Holds the parameters of a balance top-up request, and Moshi generates its JSON adapter.
 * StringBody gives it two renderings: a flat key=value list and a hand-built JSON object. The app,
 * version and store identifiers default to fixed values. lang is filled from getAppLanguage() at
 * construction unless it is passed in.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class ReplenishBalanceBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val type: String,
    val account: String,
    val card: String,
    val remember_card: Boolean,
    val amount: String,
    val amount_with_commission: String?,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
): StringBody{

    /**
     * Comma-separated key=value pairs that leave out type, lang and amount_with_commission.
     */
    override fun toStringBody(): String = "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, " +
            "account=$account, card=$card, remember_card=$remember_card, amount=$amount, " +
            "app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"

    /**
     * Builds the JSON by string concatenation. amount_with_commission appears only when it is
     * non-null, and remember_card and timestamp are written unquoted as a boolean and a number.
     */
    override fun toString(): String {
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", " +
                "\"type\":\"$type\", " +
                "\"account\":\"$account\", \"card\":\"$card\", \"remember_card\":$remember_card, \"amount\":\"$amount\"," +
                (if(amount_with_commission!=null) " \"amount_with_commission\":\"$amount_with_commission\"," else "") +
                " \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", " +
                "\"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }


}
