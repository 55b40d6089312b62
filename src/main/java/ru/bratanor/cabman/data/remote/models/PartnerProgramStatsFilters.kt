/*
 * Date-range filters for the statistics request; both bounds default to the string FALSE, and
 * toString renders them as a small JSON object.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PartnerProgramStatsFilters(
		var date_start: String = "FALSE",
		var date_end: String = "FALSE"
) {
	override fun toString(): String {
		val sb = StringBuilder()
		sb.append("{")
		sb.append("\"date_start\":\"$date_start\", ")
		sb.append("\"date_end\":\"$date_end\"")
		sb.append("}")
		return sb.toString()
	}
}
