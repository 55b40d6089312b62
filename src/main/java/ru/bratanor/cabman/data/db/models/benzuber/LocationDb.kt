package ru.bratanor.cabman.data.db.models.benzuber

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Coordinate row linked to a station by stationId; tableId defaults to 0 until the row has an id.
 */
@Entity(tableName = "location_info")
data class LocationDb(
    @PrimaryKey(autoGenerate = true) val tableId: Long = 0,
    val lat: Double,
    val lon: Double,
    val stationId: Long,
)
