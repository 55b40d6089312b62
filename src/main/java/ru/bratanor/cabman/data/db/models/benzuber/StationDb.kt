/*
 * Room entity for one station, keyed by its own stationId, with fuels and location flattened into
 * strings that toStationDomain parses back into a StationInfoDomain.
 */
package ru.bratanor.cabman.data.db.models.benzuber

import androidx.room.Entity
import androidx.room.PrimaryKey

import ru.bratanor.cabman.domain.models.FuelInfoDomain
import ru.bratanor.cabman.domain.models.LocationPositionDomain
import ru.bratanor.cabman.domain.models.StationInfoDomain

@Entity(tableName = "station_info")
data class StationDb(
    @PrimaryKey val stationId: Long,
    val name: String,
    val city: String,
    val address: String,
    val fuels: String,
    val location: String,
    val postpay: Boolean,
    val enable: Boolean,
    val orderBefore: Boolean,
    val takeBefore: Boolean
) {
    /**
     * stationId is passed as a string, fuels keep their stored order as FuelInfoDomain(id, name),
     * and the final argument is null.
     */
    fun toStationDomain(): StationInfoDomain {
        val list = mutableListOf<FuelInfoDomain>()
        // fuels are stored as "id#name" entries separated by "*"
        if (fuels.isNotEmpty()) {
            fuels.split("*").forEach {
                // Empty pieces are skipped, so a trailing or doubled "*", as in "1#A*2#B*", still
                // yields just two fuels.
                if (it.isNotEmpty()) {
                    val arStr = it.split("#")
                    list.add(FuelInfoDomain(arStr[0], arStr[1]))
                }
            }
        }
        // location is stored as "lat#lon"
        val location = location.split("#")
        // For location "55.7#37.6", 55.7 and 37.6 go to LocationPositionDomain in that order.
        return StationInfoDomain(
            stationId.toString(),
            enable,
            postpay,
            orderBefore = orderBefore,
            takeBefore = takeBefore,
            name = name,
            address = address,
            fuels = list,
            location = LocationPositionDomain(location[0].toDouble(), location[1].toDouble()),
            null
        )
    }
}
