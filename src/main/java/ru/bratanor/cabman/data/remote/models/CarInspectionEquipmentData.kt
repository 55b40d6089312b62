/*
 * Named group of equipment items for Moshi; absent items stay null.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarInspectionEquipmentData(
    val group_name: String,
    val items: List<CarInspectionEquipmentItem>? = null
)
