package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * Модель автомобиля
 */
@JsonClass(generateAdapter = true)
data class ShiftDetailCar(
    val name: String,
    val photo: String
)
