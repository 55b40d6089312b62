// Stand-in for Google Maps' PolylineOptions.
package com.google.android.gms.maps.model

import android.graphics.Color

class PolylineOptions {
    internal val points = mutableListOf<LatLng>()
    internal var width = 10f
    internal var color = Color.BLACK

    fun addAll(points: Iterable<LatLng>) = apply { this.points.addAll(points) }

    fun width(width: Float) = apply { this.width = width }

    fun color(color: Int) = apply { this.color = color }
}
