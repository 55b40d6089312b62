/*
 * Saved SBP entry with the same label, selected flag and data layout as the card and QIWI entries.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SavedRequisitesSbp(
    val requisite_name: String? = null,
    val selected : Boolean,
    val data: SavedRequisitesSbpData
)
