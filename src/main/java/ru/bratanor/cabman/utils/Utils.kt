package ru.bratanor.cabman.utils

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

fun distanceInKmBetweenEarthCoordinates(
    lat1: Double,
    lon1: Double,
    lat2: Double,
    lon2: Double
): Double {
    // Mean Earth radius, so results are approximate for a sphere.
    val earthRadiusY = 6371 // km

    val dY = degreesToRadians(lat2 - lat1)
    val dX = degreesToRadians(lon2 - lon1)

    val lat1ToRadians = degreesToRadians(lat1)
    val lat2ToRadians = degreesToRadians(lat2)

    // Haversine formula
    val a = sin(dY / 2) * sin(dY / 2) +
            sin(dX / 2) * sin(dX / 2) * cos(lat1ToRadians) * cos(lat2ToRadians)

    // Gives the central angle in radians, so distance is radius times angle; for example, one
    // degree of latitude is about 111 km.
    val c = 2 * atan2(sqrt(a), sqrt(1 - a))

    return earthRadiusY * c
}

fun degreesToRadians(degrees: Double): Double {
    return degrees * Math.PI / 180
}
