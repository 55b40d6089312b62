// Stand-in for Play services' LocationResult: the locations of one update, oldest first.
package com.google.android.gms.location

import android.location.Location

class LocationResult internal constructor(val locations: List<Location>)
