package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

/**
 * Основная модель данных смены
 */
@JsonClass(generateAdapter = true)
data class ShiftDetailData(
    val car: ShiftDetailCar,
    val shift: ShiftDetailGeneralInfo,
    val tariff: ShiftDetailTariff? = null,
    val info: ShiftDetailStats? = null
)
