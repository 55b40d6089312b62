/*
 * Builds the request body for partner-program statistics from identity fields, date filters, app
 * metadata and a timestamp, and a generated Moshi adapter serializes it. toStringBody gives a
 * comma-separated key=value form, while toString builds JSON-like text with every field.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass
import ru.bratanor.cabman.utils.getAppLanguage

@JsonClass(generateAdapter = true)
data class PartnerProgramStatsBody(
	val auth_token: String,
	val cabinet_id: String,
	val user_id: String,
	val filters: PartnerProgramStatsFilters = PartnerProgramStatsFilters(),
	val app_id: String = "cabman",
	val version: String = "2.2.66",
	val store: String = "play_market",
	val lang: String = getAppLanguage(),
	val timestamp: Long
) : StringBody {

    /**
     * Leaves out filters and lang, so two bodies that differ only in those fields give the same
     * string here.
     */
    override fun toStringBody(): String {
        val sb = StringBuilder()
        sb.append("auth_token=$auth_token")
        sb.append(", cabinet_id=$cabinet_id")
        sb.append(", user_id=$user_id")
        sb.append(", app_id=$app_id")
        sb.append(", version=$version")
        sb.append(", store=$store")
        sb.append(", timestamp=$timestamp")
        return sb.toString()
    }

    /**
     * With default filters the output contains "filters":{"date_start":"FALSE",
     * "date_end":"FALSE"}, because the filters object supplies its own braced text.
     */
    override fun toString(): String {
		val sb = StringBuilder()
		sb.append("{")
		sb.append("\"auth_token\":\"$auth_token\", ")
		sb.append("\"cabinet_id\":\"$cabinet_id\", ")
		sb.append("\"user_id\":\"$user_id\", ")
		sb.append("\"filters\":$filters, ")
		sb.append("\"app_id\":\"$app_id\", ")
		sb.append("\"version\":\"$version\", ")
		sb.append("\"store\":\"$store\", ")
		sb.append("\"lang\":\"$lang\", ")
		sb.append("\"timestamp\":$timestamp")
		sb.append("}")
		return sb.toString()
	}
}
