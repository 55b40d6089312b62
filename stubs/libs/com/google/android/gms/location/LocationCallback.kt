// Stand-in for Play services' LocationCallback.
package com.google.android.gms.location

abstract class LocationCallback {
    open fun onLocationResult(p0: LocationResult?) {}
}
