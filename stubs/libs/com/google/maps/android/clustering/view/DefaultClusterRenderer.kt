// Stand-in for maps-utils' DefaultClusterRenderer: puts one marker on the stand-in map per item, or per cluster
// of several items (titled with its size, its icon a square of getColor).
package com.google.maps.android.clustering.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager

open class DefaultClusterRenderer<T : ClusterItem>(
    context: Context,
    private val map: GoogleMap,
    private val clusterManager: ClusterManager<T>?
) {
    private val clusters = mutableMapOf<Marker, Cluster<T>>()

    protected open fun onBeforeClusterItemRendered(item: T, markerOptions: MarkerOptions) {}

    protected open fun getColor(clusterSize: Int): Int = Color.rgb(0, 120, 200)

    internal fun clusterOf(marker: Marker) = clusters[marker]

    internal fun render(clusters: List<Cluster<T>>) {
        // Every marker is removed and added again on each render, at once and without animation,
        // where maps-utils reuses markers and animates them.
        this.clusters.keys.forEach { it.remove() }
        this.clusters.clear()
        clusterManager?.markerCollection?.markers?.clear()
        clusterManager?.clusterMarkerCollection?.markers?.clear()
        for (cluster in clusters) {
            // Any group of two or more items becomes a cluster marker, while maps-utils by default
            // draws groups of fewer than four as separate items.
            val marker = if (cluster.size == 1) {
                val item = cluster.items[0]
                val options = MarkerOptions().position(item.getPosition()).title(item.getTitle()).snippet(item.getSnippet())
                onBeforeClusterItemRendered(item, options)
                clusterManager?.markerCollection?.addMarker(options) ?: map.addMarker(options)
            } else {
                val icon = Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888).apply { eraseColor(getColor(cluster.size)) }
                val options = MarkerOptions().position(cluster.position).title(cluster.size.toString())
                    .icon(BitmapDescriptorFactory.fromBitmap(icon))
                clusterManager?.clusterMarkerCollection?.addMarker(options) ?: map.addMarker(options)
            }
            this.clusters[marker] = cluster
        }
    }
}
