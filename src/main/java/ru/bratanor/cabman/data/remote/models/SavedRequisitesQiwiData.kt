/*
 * Holds the wallet number; if it is missing or null, the generated adapter fails to parse the
 * payload.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedRequisitesQiwiData(
    val qiwi_number: String
)
