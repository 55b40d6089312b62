package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * A defect's grade as the server describes it; text is what the defect view shows.
 */
@JsonClass(generateAdapter = true)
data class CarInspectionDefectItemGrade(
    val text: String
)
