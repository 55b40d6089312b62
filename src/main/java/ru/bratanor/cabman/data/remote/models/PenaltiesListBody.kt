/*
 * Request body for the penalties list that carries token, cabinet and user identifiers along with
 * fixed app, version and store defaults, the current appLanguage and a payout filter.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

import ru.bratanor.cabman.utils.appLanguage

@JsonClass(generateAdapter = true)
data class PenaltiesListBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = appLanguage,
    val timestamp: Long,
    val filter: PayoutsListFilter? = PayoutsListFilter()
) : StringBody {
    /**
     * Produces a comma-separated key=value line that leaves out lang and filter.
     */
    override fun toStringBody(): String {
        return "auth_token=${auth_token}, cabinet_id=${cabinet_id}, user_id=${user_id}, app_id=${app_id}, version=${version}, store=${store}, timestamp=${timestamp}"
    }

    /**
     * Filter goes in unquoted through PayoutsListFilter.toString, so a null filter becomes the
     * bare JSON null.
     */
    override fun toString(): String {
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\", \"app_id\":\"$app_id\", \"version\":\"$version\", \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp, \"filter\":$filter}"
    }
}
