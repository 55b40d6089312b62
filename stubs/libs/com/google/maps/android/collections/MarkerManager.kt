// Stand-in for maps-utils' MarkerManager: groups markers into collections, each with its own info window adapter.
package com.google.maps.android.collections

import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Only info windows are routed by collection here, while maps-utils also passes marker clicks and
 * drags to each collection's own listeners.
 */
class MarkerManager(private val map: GoogleMap?) : GoogleMap.InfoWindowAdapter {
    private val collections = mutableListOf<Collection>()

    fun newCollection() = Collection().also { collections.add(it) }

    override fun getInfoWindow(marker: Marker?): View? = adapterOf(marker)?.getInfoWindow(marker)

    override fun getInfoContents(marker: Marker?): View? = adapterOf(marker)?.getInfoContents(marker)

    private fun adapterOf(marker: Marker?) = collections.firstOrNull { marker in it.markers }?.adapter

    inner class Collection {
        internal val markers = mutableSetOf<Marker>()
        internal var adapter: GoogleMap.InfoWindowAdapter? = null

        fun setInfoWindowAdapter(adapter: GoogleMap.InfoWindowAdapter?) {
            this.adapter = adapter
        }

        fun addMarker(options: MarkerOptions): Marker = map!!.addMarker(options).also { markers.add(it) }
    }
}
