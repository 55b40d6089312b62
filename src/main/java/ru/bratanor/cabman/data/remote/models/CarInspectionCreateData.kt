/*
 * Data part of the create response; checkup_id is nullable, so a missing id parses as null.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarInspectionCreateData(
    val checkup_id: String?
)
