/*
 * Carries the date range for a chat list. Both bounds default to the text FALSE.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatsListFilter(
    var date_start: String = "FALSE",
    var date_end: String = "FALSE") {
    /**
     * Returns hand-built JSON with both dates quoted as strings.
     */
    override fun toString(): String {
        return """{"date_start":"$date_start", "date_end":"$date_end"}"""
    }
}
