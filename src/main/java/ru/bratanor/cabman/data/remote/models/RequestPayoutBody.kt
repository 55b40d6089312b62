/*
 * Payout request body that Moshi can serialize and that also renders itself by hand in two forms.
 * toStringBody writes comma-separated key=value pairs and leaves out lang. toString builds a
 * JSON-shaped object that does include lang. app_id, version, store and lang have defaults; lang
 * calls getAppLanguage at each construction that does not pass it, and timestamp must always be
 * supplied.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class RequestPayoutBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val payout_amount: String,
    val payouts_mode: String? = null,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    override fun toStringBody(): String {
        return "auth_token=$auth_token, " +
                "cabinet_id=$cabinet_id, " +
                "user_id=$user_id, " +
                "payout_amount=$payout_amount, " +
                "payouts_mode=$payouts_mode, " +
                "app_id=$app_id, " +
                "version=$version, " +
                "store=$store, " +
                "timestamp=$timestamp"
    }

    override fun toString(): String {
        // payouts_mode is written only when it is non-null, and timestamp is left unquoted so it
        // reads as a JSON number, e.g. timestamp 42 gives "timestamp":42 at the end.
        return "{\"auth_token\":\"$auth_token\", " +
                "\"cabinet_id\":\"$cabinet_id\", " +
                "\"user_id\":\"$user_id\", " +
                "\"payout_amount\":\"$payout_amount\", " +
                (if (payouts_mode == null) "" else "\"payouts_mode\":\"$payouts_mode\", ") +
                "\"app_id\":\"$app_id\", " +
                "\"version\":\"$version\", " +
                "\"store\":\"$store\", " +
                "\"lang\":\"$lang\", " +
                "\"timestamp\":$timestamp}"
    }
}
