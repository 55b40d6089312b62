/*
 * Holds a date range and method filter for list requests, with each field defaulting to the text
 * FALSE.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayoutsListFilter(
    var date_start: String = "FALSE",
    var date_end: String = "FALSE",
    var method: String = "FALSE"
) {
    /**
     * Renders the filter as JSON object text, with each value quoted exactly as stored.
     */
    override fun toString(): String {
        return "{\"date_start\":\"$date_start\", \"date_end\":\"$date_end\", \"method\":\"$method\"}"
    }
}
