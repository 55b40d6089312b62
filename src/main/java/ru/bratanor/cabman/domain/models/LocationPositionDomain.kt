/*
 * A plain value pair of latitude and longitude as doubles, compared by value.
 */
package ru.bratanor.cabman.domain.models

data class LocationPositionDomain(val lat: Double, val lon: Double)
