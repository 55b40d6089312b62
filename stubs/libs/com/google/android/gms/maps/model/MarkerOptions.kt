// Stand-in for Google Maps' MarkerOptions.
package com.google.android.gms.maps.model

class MarkerOptions {
    /**
     * This defaults to 0,0, whereas Google Maps' addMarker rejects options that have no position.
     */
    var position = LatLng(0.0, 0.0)
        private set
    var title: String? = null
        private set
    var snippet: String? = null
        private set
    var icon: BitmapDescriptor? = null
        private set
    var isVisible = true
        private set

    fun position(latLng: LatLng) = apply { position = latLng }

    fun title(title: String?) = apply { this.title = title }

    fun snippet(snippet: String?) = apply { this.snippet = snippet }

    fun icon(icon: BitmapDescriptor?) = apply { this.icon = icon }

    fun visible(visible: Boolean) = apply { isVisible = visible }
}
