/*
 * Request body asking for one penalty's details, rendered two ways: a key=value summary and a
 * hand-built JSON string.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class PenaltyDetailBody(

    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val penalty_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66", // версия приложения
    val store: String = "play_market",  // источник приложения
    val lang: String = getAppLanguage(),
    val timestamp: Long,
    val filter: PayoutsListFilter? = PayoutsListFilter()



) : StringBody {
    /**
     * Key=value summary that leaves out lang and filter, both of which toString includes.
     */
    override fun toStringBody(): String =
        "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, penalty_id=$penalty_id, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"

    // Тело запроса в виде JSON
    override fun toString(): String {
        // Built with string templates, so field values go in verbatim; timestamp stays unquoted,
        // and filter is written through its own toString, printing null when it is absent.
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", \"penalty_id\":\"$penalty_id\", \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp, \"filter\":$filter}"
    }
}
