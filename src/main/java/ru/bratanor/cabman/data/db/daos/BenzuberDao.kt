/*
 * Room DAO for the fuel, station and location tables filled from one station source. The insert
 * methods replace any row whose primary key already exists, and each delete empties a whole table.
 * Since none of these methods returns LiveData or suspends, Room rejects calls from the main
 * thread, as the database builder does not allow main-thread queries.
 */
package ru.bratanor.cabman.data.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import ru.bratanor.cabman.data.db.models.benzuber.FuelDb
import ru.bratanor.cabman.data.db.models.benzuber.LocationDb
import ru.bratanor.cabman.data.db.models.benzuber.StationDb

@Dao
interface BenzuberDao {
    @Query("SELECT * FROM fuel_info")
    fun getFuels(): List<FuelDb>

    @Query("SELECT * FROM location_info")
    fun getLocations(): List<LocationDb>

    @Query("SELECT * FROM station_info")
    fun getStations(): List<StationDb>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFuels(fuels: List<FuelDb>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertLocation(location: LocationDb)

    @Query("DELETE from fuel_info")
    fun deleteFuels()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertStation(station: StationDb)

    @Query("DELETE from station_info")
    fun deleteStations()

    @Query("DELETE from location_info")
    fun deleteLocations()

    /**
     * Returns 0 when the table is empty.
     */
    @Query("SELECT COUNT(*) from station_info")
    fun stationsCount(): Long
}
