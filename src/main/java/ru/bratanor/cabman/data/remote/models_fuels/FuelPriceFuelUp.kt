package ru.bratanor.cabman.data.remote.models_fuels

/**
 * Price is kept as a String exactly as received, so any arithmetic needs parsing first.
 */
data class FuelPriceFuelUp(
    val StationId: String,
    val ProductId: String,
    val Price: String,
    val ProductName: String,
)
