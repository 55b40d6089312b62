/*
 * Wraps the documents map, which stays null when the reply omits it.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParkUserDetailSignDocumentsData(
    val documents: Map<String, String>? = null
)
