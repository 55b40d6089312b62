/*
 * Response model for one car inspection: Moshi requires id, type and status, while every other
 * field may be absent and then falls back to its default.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * A missing can_approve reads as false, but an explicit JSON null still gives null.
 */
@JsonClass(generateAdapter = true)
data class CarInspectionSettingsData(
    val id: String,
    val defects: CarInspectionDefects? = null,
    val general_photos: CarInspectionGeneralPhoto? = null,
    val current_defects: CarInspectionDefects? = null,
    val equipment: Map<String, CarInspectionEquipmentData>? = null,
    val current_equipment: Map<String, CarInspectionEquipmentData>? = null,
    val type: String,
    val status: String,
    val odometer_value: Int? = null,
    val description: String? = null,
    val photo_types: List<CarInspectionSettingsPhotoItem>? = null,
    val can_approve: Boolean?=false,
    val signs: CarInspectionSettingsSign? = null,
    val users: CarInspectionSettingsUserNames? = null,
    val user_id: String? = null,
    val respondent_id: String? = null
)
