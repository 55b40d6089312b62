// Stand-in for maps-utils' NonHierarchicalViewBasedAlgorithm: groups items lying within a fixed screen distance
// of each other at the camera's zoom (every item is clustered, not only those in view).
package com.google.maps.android.clustering.algo

import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import java.util.concurrent.locks.ReentrantLock
import kotlin.math.abs
import kotlin.math.pow

class NonHierarchicalViewBasedAlgorithm<T : ClusterItem>(private var screenWidth: Int, private var screenHeight: Int) {
    private val items = mutableListOf<T>()
    private val lock = ReentrantLock()

    fun lock() = lock.lock()

    fun unlock() = lock.unlock()

    fun addItem(item: T): Boolean = synchronized(items) { items.add(item) }

    fun clearItems() = synchronized(items) { items.clear() }

    fun updateViewSize(width: Int, height: Int) {
        screenWidth = width
        screenHeight = height
    }

    /** Items closer than CLUSTER_DISTANCE_PX (on a 256 px world tile scaled by 2^zoom) to a cluster's first item join it. */
    internal fun getClusters(zoom: Float): List<Cluster<T>> {
        lock.lock()
        try {
            // The box is the same number of degrees in latitude and longitude, not a distance on
            // the Mercator projection as in maps-utils, so far from the equator it reaches further
            // up and down the screen.
            val degrees = CLUSTER_DISTANCE_PX * 360.0 / (256.0 * 2.0.pow(zoom.toDouble()))
            val left = synchronized(items) { items.toMutableList() }
            val clusters = mutableListOf<Cluster<T>>()
            while (left.isNotEmpty()) {
                val first = left[0].getPosition()
                val near = left.filter {
                    abs(it.getPosition().latitude - first.latitude) <= degrees &&
                        abs(it.getPosition().longitude - first.longitude) <= degrees
                }
                left.removeAll(near)
                clusters.add(Cluster(near))
            }
            return clusters
        } finally {
            lock.unlock()
        }
    }

    private companion object {
        const val CLUSTER_DISTANCE_PX = 40
    }
}
