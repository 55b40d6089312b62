/*
 * Mutable date range filter for trip lists; both fields default to the string FALSE.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TripsListFilter(
    var date_start: String = "FALSE",
    var date_end: String = "FALSE",
){
    override fun toString(): String {
        return """{"date_start":"${date_start}", "date_end":"${date_end}"}"""
    }
}
