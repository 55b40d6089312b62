/*
 * Holds one fuel station's data as a map cluster item whose position, title, snippet and icon come
 * from its MarkerOptions. Fuels and columns can be flattened to '*'-separated, '#'-joined strings
 * and rebuilt by the companion decoders. decodeColumns decodes the fuels string first so that
 * column entries can hold full fuel objects, so the two strings must be decoded together.
 */
package ru.bratanor.cabman.domain.models

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterItem

data class AzsMarkerItem(
    var stationId: String,
    var address: String,
    var name: String,
    var orderBefore: Boolean,
    var takeBefore: Boolean,
    var fuels:  List<FuelInfoDomain>,
    var markerOptions: MarkerOptions,
    var columns: Map<String, List<String>>? = null
) : ClusterItem {
    /**
     * These four values are copied once at construction, so reassigning markerOptions later does
     * not change them or the clustered position.
     */
    val icon: BitmapDescriptor? = markerOptions.icon
    private val title: String? = markerOptions.title
    private val snippet: String? = markerOptions.snippet
    private val position: LatLng = markerOptions.position

    override fun getPosition(): LatLng {
        return position
    }

    override fun getTitle(): String? {
        return title
    }

    override fun getSnippet(): String? {
        return snippet
    }

    // Encodes fuels as "id#name" entries separated by '*'
    fun fuelsToString(): String{
        var result = ""
        fuels.forEachIndexed { index, fuelInfoDomain ->
            result += if(index == fuels.size - 1) "${fuelInfoDomain.id}#${fuelInfoDomain.name}"
             else "${fuelInfoDomain.id}#${fuelInfoDomain.name}*"
        }
        return result
    }

    // Encodes each column as "key#fuelId#fuelId" followed by '*'
    fun columnsToString(): String{
        var result = ""
        columns?.forEach {
            // Unlike fuelsToString, every column ends with '*': {"3": ["1","2"]} gives "3#1#2*",
            // and a column with no fuels gives "3*".
            result = "${result}${if (it.value.isNotEmpty()) "${it.key}#" else "${it.key}"}"
            it.value.forEachIndexed { index, s ->
                result = "${result}${if (index == it.value.size - 1) s else "$s#" }"
            }
            result = "$result*"
        }
        return result
    }

    companion object{
        fun decodeFuels(fuelsString: String?): MutableList<FuelInfoDomain>{
            val fuels = mutableListOf<FuelInfoDomain>()
            if (!fuelsString.isNullOrEmpty()) {
                // Empty pieces, such as the one after a trailing '*', are skipped, and each
                // remaining piece must contain '#' because items[1] is read.
                fuelsString.split("*").forEach {
                    if (it.isNotEmpty()) {
                        val items = it.split("#")
                        fuels.add(FuelInfoDomain(id = items[0], name = items[1]))
                    }
                }
            }
            return fuels
        }

        fun decodeColumns(columnsString: String?, fuelsString: String?): MutableList<ColumnInfoDomain>{
            val fuels = decodeFuels(fuelsString)
            val columns = mutableListOf<ColumnInfoDomain>()
            if (!columnsString.isNullOrEmpty()) {
                columnsString.split("*").forEach {
                    if (it.isNotEmpty()) {
                        val columnId = it.split("#")[0]
                        val columnFuels = mutableListOf<FuelInfoDomain>()
                        it.split("#").forEachIndexed { index: Int, s: String ->
                            if(index > 0) {
                                // Fuel ids that findFuelById cannot resolve against the decoded
                                // fuels are left out of the column.
                                fuels.findFuelById(s)?.let { fuelInfoDomain ->
                                    columnFuels.add(fuelInfoDomain)
                                }
                            }
                        }
                        columns.add(ColumnInfoDomain(columnId, columnId, false, false, columnFuels))
                    }
                }
            }
            return columns
        }
    }
}
