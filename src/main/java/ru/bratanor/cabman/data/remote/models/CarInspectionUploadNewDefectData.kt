/*
 * Payload of the new-defect reply; defect_id stays null when the server omits it.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarInspectionUploadNewDefectData(val defect_id: String? = null)
