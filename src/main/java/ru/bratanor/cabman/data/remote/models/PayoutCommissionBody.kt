/*
 * Request body for a payout commission query, combining the caller's ids, amount and fixed app
 * metadata, and rendering itself as key=value text or as JSON-style text.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class PayoutCommissionBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val payout_amount: String,
    val payout_amount_result: String? = null,
    val payouts_mode: String? = null,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {

    /**
     * Prints both nullable fields, as null when unset, and leaves out lang, which toString
     * includes.
     */
    override fun toStringBody() =
        "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, payout_amount=$payout_amount, " +
        "payout_amount_result=$payout_amount_result, payouts_mode=$payouts_mode, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"

    override fun toString(): String {
        var result = "{"
        result += "\"auth_token\":\"$auth_token\", "
        result += "\"cabinet_id\":\"$cabinet_id\", "
        result += "\"user_id\":\"$user_id\", "
        result += "\"payout_amount\":\"$payout_amount\", "
        // Optional keys are added only when set, so a null value drops its key entirely.
        payout_amount_result?.let { result += "\"payout_amount_result\":\"$it\", " }
        payouts_mode?.let { result += "\"payouts_mode\":\"$it\", " }
        result += "\"app_id\":\"$app_id\", "
        result += "\"version\":\"$version\", "
        result += "\"store\":\"$store\", "
        result += "\"lang\":\"$lang\", "
        // timestamp is written unquoted as a number and closes the brace, so it must stay last.
        result += "\"timestamp\":$timestamp}"
        return result
    }

}
