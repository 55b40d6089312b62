// Stand-in for Google Maps' SupportMapFragment (needs Play services): the map as a list of marker rows under a
// my-location button, and the GoogleMap handed to getMapAsync callers.
package com.google.android.gms.maps

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.Fragment

class SupportMapFragment : Fragment() {
    private val map = GoogleMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val myLocationButton = Button(context).apply {
            tag = "GoogleMapMyLocationButton"
            text = "\u25CE"
        }
        val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        map.attach(rows, myLocationButton)
        return ScrollView(context).apply {
            addView(LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(myLocationButton)
                addView(rows)
            })
        }
    }

    /** The callback runs on the main thread after the current message, as when the map has loaded. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        // This can be called from any thread here, whereas the Maps SDK's getMapAsync must be
        // called on the main thread.
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }
}
