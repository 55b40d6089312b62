/*
 * Draws clustered fuel-station markers on a Google map. Each single marker gets its item's own
 * icon, and every cluster bubble gets one fixed color from resources.
 */
package ru.bratanor.cabman.domain.ui.fuel_stations_list

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import ru.bratanor.cabman.R
import ru.bratanor.cabman.domain.models.AzsMarkerItem

class ClusterRenderer(val context: Context, map: GoogleMap, clusterManager: ClusterManager<AzsMarkerItem>?)
    : DefaultClusterRenderer<AzsMarkerItem>(context, map, clusterManager) {

    override fun onBeforeClusterItemRendered(item: AzsMarkerItem, markerOptions: MarkerOptions) {
        // When the item has no icon, the marker options keep whatever icon they already carry.
        val markerDrawable = item.icon
        if (markerDrawable != null)
            markerOptions.icon(markerDrawable)

        markerOptions.title(markerOptions.title)

        markerOptions.visible(true)
    }

    /**
     * The cluster size i is ignored, so clusters of every size share the same color.
     */
    override fun getColor(i: Int): Int {
        return ContextCompat.getColor(context, R.color.f_fuel_stations_list_cluster_color)
    }
}
