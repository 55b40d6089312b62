/*
 * Defects grouped by car side. Each list defaults to null, so a side that is absent from the JSON
 * is null rather than an empty list.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarInspectionDefects(
    val left: List<CarInspectionDefectItem>? = null,
    val right: List<CarInspectionDefectItem>? = null,
    val front: List<CarInspectionDefectItem>? = null,
    val back: List<CarInspectionDefectItem>? = null,
    val top: List<CarInspectionDefectItem>? = null
)
