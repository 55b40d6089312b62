// Stand-in for maps-utils' ClusterManager: re-clusters its algorithm's items whenever the stand-in map's camera
// stops, and turns marker taps into cluster or cluster-item clicks.
package com.google.maps.android.clustering

import android.content.Context
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.algo.NonHierarchicalViewBasedAlgorithm
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.collections.MarkerManager

class ClusterManager<T : ClusterItem>(context: Context, private val map: GoogleMap?) :
    GoogleMap.OnCameraIdleListener, GoogleMap.OnMarkerClickListener {
    val markerManager = MarkerManager(map)
    val markerCollection = markerManager.newCollection()
    internal val clusterMarkerCollection = markerManager.newCollection()
    var algorithm = NonHierarchicalViewBasedAlgorithm<T>(0, 0)
    var renderer = DefaultClusterRenderer(context, map!!, this)
    private var onClusterClickListener: OnClusterClickListener<T>? = null
    private var onClusterItemClickListener: OnClusterItemClickListener<T>? = null

    fun setOnClusterClickListener(listener: OnClusterClickListener<T>?) {
        onClusterClickListener = listener
    }

    fun setOnClusterItemClickListener(listener: OnClusterItemClickListener<T>?) {
        onClusterItemClickListener = listener
    }

    /**
     * Items are reclustered only here, when the camera stops, while maps-utils also reclusters
     * whenever its cluster() is called.
     */
    override fun onCameraIdle() {
        renderer.render(algorithm.getClusters(map!!.cameraPosition.zoom))
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        val cluster = renderer.clusterOf(marker) ?: return false
        return if (cluster.size == 1) onClusterItemClickListener?.onClusterItemClick(cluster.items[0]) ?: false
        else onClusterClickListener?.onClusterClick(cluster) ?: false
    }

    fun interface OnClusterClickListener<T : ClusterItem> {
        fun onClusterClick(cluster: Cluster<T>): Boolean
    }

    fun interface OnClusterItemClickListener<T : ClusterItem> {
        fun onClusterItemClick(item: T): Boolean
    }
}
