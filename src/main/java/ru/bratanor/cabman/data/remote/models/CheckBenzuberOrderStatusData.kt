/*
 * Holds an order status string plus optional fueling details, each a nullable string defaulting to
 * null.
 */
package ru.bratanor.cabman.data.remote.models

data class CheckBenzuberOrderStatusData(
    val status: String,
    val litre_completed: String? = null,
    val sum_completed: String? = null,
    val litre: String? = null,
    val station_address: String? = null,
    val fuel_name: String? = null,
    val price_fuel: String? = null,
    val column_number: String? = null
    )
