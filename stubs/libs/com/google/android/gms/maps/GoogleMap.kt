// Stand-in for Google Maps' GoogleMap (needs Play services): keeps markers, polylines, style and camera, and lists
// each visible marker as a tappable row with its title; a tap reaches the marker click listener as a map tap would.
package com.google.android.gms.maps

import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.location.settingLocation
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

class GoogleMap internal constructor() {
    internal val markers = mutableListOf<Marker>()
    internal val polylines = mutableListOf<Polyline>()
    internal var mapStyle: MapStyleOptions? = null
    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), 2f)
        private set
    /**
     * There is no permission check here, whereas Google Maps throws SecurityException when this is
     * enabled without a location permission.
     */
    var isMyLocationEnabled = false
        set(value) {
            field = value
            myLocationButton?.visibility = if (value) View.VISIBLE else View.GONE
        }
    private var onMarkerClickListener: OnMarkerClickListener? = null
    private var onCameraIdleListener: OnCameraIdleListener? = null
    private var infoWindowAdapter: InfoWindowAdapter? = null
    private var infoWindowMarker: Marker? = null
    private var rows: LinearLayout? = null
    private var myLocationButton: View? = null
    private val mainHandler = Handler(Looper.getMainLooper())
    private var renderPosted = false

    /**
     * This always reports success without parsing the JSON, whereas Google Maps returns false when
     * the style cannot be parsed.
     */
    fun setMapStyle(style: MapStyleOptions?): Boolean {
        mapStyle = style
        return true
    }

    fun addMarker(options: MarkerOptions): Marker = Marker(this, options).also {
        markers.add(it)
        render()
    }

    fun addPolyline(options: PolylineOptions): Polyline = Polyline(options.points.toList(), options.width, options.color)
        .also { polylines.add(it) }

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = CameraPosition(update.target, update.zoom ?: cameraPosition.zoom)
        onCameraIdleListener?.onCameraIdle()
    }

    /** Moves at once (no animation), then reports the end; a null update moves nothing. */
    fun animateCamera(update: CameraUpdate?, durationMs: Int, callback: CancelableCallback?) {
        if (update == null) {
            callback?.onCancel()
            return
        }
        moveCamera(update)
        callback?.onFinish()
    }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) {
        onMarkerClickListener = listener
    }

    fun setOnCameraIdleListener(listener: OnCameraIdleListener?) {
        onCameraIdleListener = listener
    }

    fun setInfoWindowAdapter(adapter: InfoWindowAdapter?) {
        infoWindowAdapter = adapter
    }

    /** A tap not taken by the listener centres the map on the marker and opens its info window below its row. */
    internal fun tap(marker: Marker) {
        if (onMarkerClickListener?.onMarkerClick(marker) == true) return
        infoWindowMarker = marker
        moveCamera(CameraUpdate(marker.position, null))
        render()
    }

    internal fun attach(rows: LinearLayout, myLocationButton: View) {
        this.rows = rows
        this.myLocationButton = myLocationButton
        myLocationButton.visibility = if (isMyLocationEnabled) View.VISIBLE else View.GONE
        myLocationButton.setOnClickListener {
            settingLocation()?.let { moveCamera(CameraUpdate(LatLng(it.latitude, it.longitude), null)) }
        }
        render()
    }

    /** Rows are rebuilt once per main-thread message, however many markers changed in it. */
    internal fun render() {
        if (renderPosted) return
        renderPosted = true
        mainHandler.post {
            renderPosted = false
            renderRows()
        }
    }

    private fun renderRows() {
        val rows = rows ?: return
        rows.removeAllViews()
        for (marker in markers.filter { it.isVisible }) {
            rows.addView(TextView(rows.context).apply {
                text = marker.title ?: "${marker.position.latitude}, ${marker.position.longitude}"
                id = android.R.id.text1
                setPadding(24, 24, 24, 24)
                marker.icon?.let { setCompoundDrawablesWithIntrinsicBounds(BitmapDrawable(resources, it.bitmap), null, null, null) }
                setOnClickListener { tap(marker) }
            })
            if (marker == infoWindowMarker) {
                // With no adapter, or one that returns null from both methods, nothing is shown
                // here, whereas Google Maps falls back to its default window with the title and
                // snippet.
                val adapter = infoWindowAdapter ?: continue
                (adapter.getInfoWindow(marker) ?: adapter.getInfoContents(marker))?.let { rows.addView(it) }
            }
        }
    }

    fun interface OnMarkerClickListener {
        fun onMarkerClick(marker: Marker): Boolean
    }

    fun interface OnCameraIdleListener {
        fun onCameraIdle()
    }

    interface InfoWindowAdapter {
        fun getInfoWindow(marker: Marker?): View?
        fun getInfoContents(marker: Marker?): View?
    }

    interface CancelableCallback {
        fun onFinish()
        fun onCancel()
    }
}
