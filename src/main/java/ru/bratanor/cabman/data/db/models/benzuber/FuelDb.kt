package ru.bratanor.cabman.data.db.models.benzuber

/**
 * Fuel row linked to its station by stationId; tableId defaults to 0 so a new row can be built
 * before it has an id.
 */
data class FuelDb(
    val tableId: Long = 0,
    val fuelId: String,
    val fuelMarka: String,
    val fuelName: String?,
    val stationId: Long,
)
