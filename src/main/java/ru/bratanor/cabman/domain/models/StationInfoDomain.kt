/*
 * Holds one station's details and flags; the three optional flags default to false and columns to
 * null when omitted.
 */
package ru.bratanor.cabman.domain.models

data class StationInfoDomain(
    val stationId: String,
    val enable: Boolean,
    val postpay: Boolean = false,
    val orderBefore: Boolean = false,
    val takeBefore: Boolean = false,
    val name: String,
    val address: String,
    val fuels: List<FuelInfoDomain>,
    val location: LocationPositionDomain,
    val columns: Map<String, List<String>>? = null
)
