/*
 * Holds the date range and optional status used to filter a car inspections list, with Moshi
 * generating its JSON adapter. Both dates default to "FALSE" and status to null.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarInspectionsListFilter(
	var date_start: String = "FALSE",
	var date_end: String = "FALSE",
	var status: String? = null
) {
	/**
	 * Two filters are equal only when all three fields match.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CarInspectionsListFilter) return false

		if (this.date_start != other.date_start) {
			return false
		}

		if (this.date_end != other.date_end) {
			return false
		}

		if (this.status != other.status) {
			return false
		}

		return true
	}

	/**
	 * Builds a JSON-style string and leaves out the status key when status is null, so the
	 * defaults give {"date_start":"FALSE", "date_end":"FALSE"}.
	 */
	override fun toString(): String {
		return if (status == null)

			"{" + "\"date_start\":\"" + date_start + "\", " + "\"date_end\":\"" + date_end + "\"}"
		else
			"{" + "\"date_start\":\"" + date_start + "\", " + "\"date_end\":\"" + date_end + "\", " + "\"status\":\"" + status + "\"}"

	}
}
