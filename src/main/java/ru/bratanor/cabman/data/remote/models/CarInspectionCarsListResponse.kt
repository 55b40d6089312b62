/*
 * Reply to the car list request; data defaults to null and code to 200 when those keys are
 * missing.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarInspectionCarsListResponse(
    val success: Boolean,
    val message: String,
    val timestamp: Long,
    val code: Int = 200,
    val data: CarInspectionCarsListData? = null
)
