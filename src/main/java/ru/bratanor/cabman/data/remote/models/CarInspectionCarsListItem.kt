/*
 * One car in the inspection list, decoded by Moshi and Parcelable so it can be passed between
 * Android components.
 */
package ru.bratanor.cabman.data.remote.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CarInspectionCarsListItem(
    val car_id: String,
    val name: String,
    val photo: String
) : Parcelable
