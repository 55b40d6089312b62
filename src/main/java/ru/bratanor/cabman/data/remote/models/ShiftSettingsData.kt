/*
 * Moshi payload with one shift's photo-control, photo list, odometer and car options, parsed by a
 * generated adapter.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * The last two fields default to null when the JSON omits them.
 */
@JsonClass(generateAdapter = true)
data class ShiftSettingsData(
    val shift_photo_control: Int,
    val photos: List<String>?,
    val photos_new: List<PhotoControlPhotoItem>?,
    val is_odometer_necessary: Int,
    val shift_id: String,
    val cars: List<ShiftSettingsCar>,
    val default_car_id: String? = null,
    val photo_control_comments_enabled: Boolean? = null
)
