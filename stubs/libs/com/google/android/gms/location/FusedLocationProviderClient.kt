// Stand-in for Play services' FusedLocationProviderClient (needs Play services): the location is the JVM setting
// cabman.location ("lat,lng"), or none when it is unset.
package com.google.android.gms.location

import android.location.Location
import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task

class FusedLocationProviderClient internal constructor() {
    private val handlers = mutableMapOf<LocationCallback, Handler>()

    val lastLocation: Task<Location?> get() = Task(settingLocation())

    /** Answers once, on the looper, with the setting's location; nothing when it is unset. */
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback?, looper: Looper?) {
        callback ?: return
        val location = settingLocation() ?: return
        val handler = Handler(looper ?: Looper.getMainLooper())
        handlers[callback] = handler
        handler.post { callback.onLocationResult(LocationResult(listOf(location))) }
    }

    fun removeLocationUpdates(callback: LocationCallback) {
        handlers.remove(callback)?.removeCallbacksAndMessages(null)
    }
}

internal fun settingLocation(): Location? {
    val parts = System.getProperty("cabman.location")?.split(",") ?: return null
    val lat = parts.getOrNull(0)?.trim()?.toDoubleOrNull() ?: return null
    val lng = parts.getOrNull(1)?.trim()?.toDoubleOrNull() ?: return null
    return Location("fused").apply {
        latitude = lat
        longitude = lng
    }
}
