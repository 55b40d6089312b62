// Stand-in for Google Maps' Polyline: a line kept by the stand-in map (not drawn).
package com.google.android.gms.maps.model

class Polyline internal constructor(val points: List<LatLng>, val width: Float, val color: Int)
