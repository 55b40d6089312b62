// Stand-in for maps-utils' Cluster: items drawn as one marker at their mean position.
package com.google.maps.android.clustering

import com.google.android.gms.maps.model.LatLng

class Cluster<T : ClusterItem> internal constructor(val items: List<T>) {
    val position = LatLng(items.map { it.getPosition().latitude }.average(), items.map { it.getPosition().longitude }.average())
    val size get() = items.size
}
