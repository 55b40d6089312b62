// Stand-in for Play services' LocationRequest (kept; the stand-in client answers once, whatever it asks).
package com.google.android.gms.location

class LocationRequest {
    /**
     * LocationRequest.create() in Play services defaults to balanced power accuracy (102), not
     * high accuracy.
     */
    var priority = PRIORITY_HIGH_ACCURACY
    var interval = 0L

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100
    }
}
