package ru.bratanor.cabman.data.db.models.benzuber

/**
 * Coordinate row linked to a station by stationId; tableId defaults to 0 until the row has an id.
 */
data class LocationDb(
    val tableId: Long = 0,
    val lat: Double,
    val lon: Double,
    val stationId: Long,
)
