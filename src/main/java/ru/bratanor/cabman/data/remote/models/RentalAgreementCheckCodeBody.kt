/*
 * Request body that sends a code for one contract, with the same metadata defaults and the same
 * two string forms as RentalAgreementBody.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class RentalAgreementCheckCodeBody(
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val contract_id: String,
    val code: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    override fun toStringBody(): String {
        // Only the shared fields appear here: contract_id, code and lang are not written into this
        // string.
        val response = "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, app_id=$app_id, version=$version, store=$store, timestamp=$timestamp"
        return response
    }

    override fun toString(): String {
        // Every value is quoted except timestamp, which goes out as a bare number, so
        // timestamp=1700000000 gives "timestamp":1700000000.
        val response = "{\"auth_token\":\"${auth_token}\", \"cabinet_id\":\"${cabinet_id}\", \"user_id\":\"${user_id}\", " +
                "\"contract_id\":\"${contract_id}\", \"code\":\"${code}\", \"app_id\":\"${app_id}\", \"version\":\"${version}\", " +
                "\"store\":\"${store}\", \"lang\":\"${lang}\", \"timestamp\":$timestamp}"
        return response
    }
}
