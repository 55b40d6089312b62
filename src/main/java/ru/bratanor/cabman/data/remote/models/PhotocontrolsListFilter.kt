/*
 * Holds the filters for a photo-control list request and turns them by hand into a JSON object
 * string.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotocontrolsListFilter(
    var date_start: String = "FALSE",
    var date_end: String = "FALSE",
    var creator: String = "FALSE",
    var status: String? = null
) {
    override fun toString(): String {
        // A null status drops that key entirely, so the defaults give {"date_start":"FALSE",
        // "date_end":"FALSE", "creator":"FALSE"}; every value is written in quotes as a string.
        return if (status == null) {
            "{" +
                    "\"date_start\":\"${date_start}\", " +
                    "\"date_end\":\"${date_end}\", " +
                    "\"creator\":\"${creator}\"" +
                    "}"
        } else
            "{" +
            "\"date_start\":\"${date_start}\", " +
            "\"date_end\":\"${date_end}\", " +
            "\"creator\":\"${creator}\", " +
            "\"status\":\"${status}\"" +
            "}"
    }
}
