// Stand-in for Google Maps' CameraUpdate: where to move the camera (a null zoom keeps the current one).
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng

class CameraUpdate internal constructor(internal val target: LatLng, internal val zoom: Float?)
