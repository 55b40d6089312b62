// Stand-in for maps-utils' ClusterItem (a Java interface, so Kotlin callers read item.position as on the real one).
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
