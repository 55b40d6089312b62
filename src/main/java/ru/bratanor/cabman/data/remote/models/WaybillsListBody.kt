/*
 * Request body for a waybill list, written by a Moshi-generated adapter. app_id, version, store,
 * lang and filter have defaults, so callers must supply only auth_token, cabinet_id, user_id and
 * timestamp.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class WaybillsListBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long,
    val filter: PayoutsListFilter? = PayoutsListFilter()
): StringBody {

    /**
     * Unlike toString, this leaves out lang and filter and does not quote values.
     */
    override fun toStringBody() = "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, app_id=$app_id, version=$version, " +
            "store=$store, timestamp=$timestamp"

    override fun toString() = "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", " +
            "\"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", " +
            "\"timestamp\":$timestamp, \"filter\":$filter}"
}
