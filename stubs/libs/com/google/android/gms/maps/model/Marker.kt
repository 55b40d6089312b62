// Stand-in for Google Maps' Marker: one marker on the stand-in map.
package com.google.android.gms.maps.model

import com.google.android.gms.maps.GoogleMap

class Marker internal constructor(private val map: GoogleMap, options: MarkerOptions) {
    /**
     * These are fixed at creation, whereas Google Maps' Marker can change them later through its
     * setters.
     */
    val position = options.position
    val title = options.title
    val snippet = options.snippet
    val icon = options.icon
    val isVisible = options.isVisible

    fun remove() {
        map.markers.remove(this)
        map.render()
    }
}
