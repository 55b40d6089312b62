/*
 * Holds four mutable date and time strings with defaults, parsed by a Moshi-generated adapter;
 * toString renders the same fields by hand as a JSON object string.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OverSpeedListFilters(
    var date_start: String = "FALSE",
    var date_end: String = "FALSE",
    var time_start: String = "00:00:00",
    var time_end: String = "23:59:59"
    ) {
    // Renders the filters as a JSON object string
    override fun toString(): String {
        // Values are inserted as they stand, so with the defaults both date fields read "FALSE".
        return "{\"date_start\":\"$date_start\", \"date_end\":\"$date_end\", \"time_start\":\"$time_start\", \"time_end\":\"$time_end\"}"
    }
}
