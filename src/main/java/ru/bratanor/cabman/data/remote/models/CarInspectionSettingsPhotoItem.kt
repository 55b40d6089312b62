/*
 * One photo type entry, with all three strings required when Moshi parses it.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarInspectionSettingsPhotoItem(
    val file_name: String,
    val file_path_full: String,
    val name: String
)
