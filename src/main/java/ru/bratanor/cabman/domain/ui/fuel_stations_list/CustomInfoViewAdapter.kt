/*
 * Supplies the content of a marker's info window: an inflated layout whose station name text shows
 * the marker title.
 */
package ru.bratanor.cabman.domain.ui.fuel_stations_list

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import ru.bratanor.cabman.R

class CustomInfoViewAdapter(private val inflater: LayoutInflater) : GoogleMap.InfoWindowAdapter {
    /**
     * Returning null keeps the map's default window frame, so the map then asks getInfoContents
     * for the inner view.
     */
    override fun getInfoWindow(marker: Marker?): View? = null
    override fun getInfoContents(marker: Marker?): View {
        val view = inflater.inflate(R.layout.layout_fuels_stations_list_info, null)
        // Throws if the layout has no stationName view.
        view.findViewById<TextView>(R.id.stationName)!!.text = marker?.title
        return view
    }
}
