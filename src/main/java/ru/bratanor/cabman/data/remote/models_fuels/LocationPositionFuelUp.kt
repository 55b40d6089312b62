package ru.bratanor.cabman.data.remote.models_fuels

/**
 * The same coordinate pair as LocationPositionBenzuber, kept as its own type for FuelUp.
 */
data class LocationPositionFuelUp(
    val Lat: Double,
    val Lon: Double,
)
