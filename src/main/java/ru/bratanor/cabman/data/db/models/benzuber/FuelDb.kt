package ru.bratanor.cabman.data.db.models.benzuber

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Fuel row linked to its station by stationId; tableId defaults to 0 so a new row can be built
 * before it has an id.
 */
@Entity(tableName = "fuel_info")
data class FuelDb(
    @PrimaryKey(autoGenerate = true) val tableId: Long = 0,
    val fuelId: String,
    val fuelMarka: String,
    val fuelName: String?,
    val stationId: Long,
)
