/*
 * Room DAO for the station_info_fuel_up table, offering read-all, replace-on-key insert, clear-all
 * and row count, all synchronous and so called off the main thread.
 */
package ru.bratanor.cabman.data.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import ru.bratanor.cabman.data.db.models.fuel_up.StationDbFuelUp

@Dao
interface FuelUpDao {
    @Query("SELECT * FROM station_info_fuel_up")
    fun getStations(): List<StationDbFuelUp>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStation(station: StationDbFuelUp)

    @Query("DELETE from station_info_fuel_up")
    fun deleteStations()

    @Query("SELECT COUNT(*) from station_info_fuel_up")
    fun stationsCount(): Long
}
