/*
 * Wrapper matching the data object that holds the cars array.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarInspectionCarsListData(
    val cars: List<CarInspectionCarsListItem>
)
