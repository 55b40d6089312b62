/*
 * Turns one cached FuelUp station row into the domain station model, where the list fields are
 * stored as flat delimited strings. toStationDomain parses columns, fuels and location in that
 * order and copies the scalar fields unchanged.
 */
package ru.bratanor.cabman.data.db.models.fuel_up

import androidx.room.Entity
import androidx.room.PrimaryKey
import ru.bratanor.cabman.domain.models.FuelInfoDomain
import ru.bratanor.cabman.domain.models.LocationPositionDomain
import ru.bratanor.cabman.domain.models.StationInfoDomain

@Entity(tableName = "station_info_fuel_up")
data class StationDbFuelUp(
    @PrimaryKey
    val stationId: String,
    val name: String,
    val address: String,
    val fuels: String,
    val location: String,
    val postpay: Boolean,
    val enable: Boolean,
    val takeBefore: Boolean,
    val columns: String,
) {

    fun toStationDomain(): StationInfoDomain {
        // columns: "column#button#button*column#button..."
        val columnsFull = mutableMapOf<String, List<String>>()
        // For columns "1#A#B*2#C" this yields {"1": ["A", "B"], "2": ["C"]}. An empty string
        // yields an empty map, and a column with no '#' maps to an empty button list.
        if (this.columns.isNotEmpty()) {
            for (col in this.columns.split("*")) {
                if (col.isNotEmpty()){
                    val column = col.split("#")[0]
                    val listBtn = mutableListOf<String>()
                    for ((j, str) in col.split("#").withIndex()) {
                        if (j > 0) {
                            listBtn.add(str)
                        }
                    }
                    // A repeated column id overwrites the earlier entry, so only its last button
                    // list is kept.
                    columnsFull[column] = listBtn
                }
            }
        }

        // fuels: "id#name*id#name..."
        val fuelsList = mutableListOf<FuelInfoDomain>()

        if (this.fuels.isNotEmpty()) {
            for (fuel in this.fuels.split("*")){
                if (fuel.isNotEmpty()){
                    // Each fuel record needs at least one '#' or fuels[1] throws; parts after the
                    // second are ignored.
                    val fuels = fuel.split("#")
                    fuelsList.add(
                        FuelInfoDomain(
                            id = fuels[0],
                            name = fuels[1]
                        )
                    )
                }
            }
        }

        // location: "lat#lon"
        val loc = this.location.split("#")
        return StationInfoDomain(
            stationId = this.stationId,
            enable = this.enable,
            postpay = this.postpay,
            takeBefore = this.takeBefore,
            name = this.name,
            address = this.address,
            fuels = fuelsList,
            location = LocationPositionDomain(
                lat = loc[0].toDouble(),
                lon = loc[1].toDouble()
            ),
            columns = columnsFull
        )
    }
}
