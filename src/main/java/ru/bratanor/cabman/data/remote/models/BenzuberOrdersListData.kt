/*
 * Holds one fuel order entry with every value as a string; the fuel name, completed litres and
 * sum, and reason default to null.
 */
package ru.bratanor.cabman.data.remote.models

data class BenzuberOrdersListData(
    val order_id: String,
    val status: String,
    val column_number: String,
    val fuel_name: String? = null,
    val litre_completed: String? = null,
    val sum_completed: String? = null,
    val litre: String,
    val price_fuel: String,
    val date_start: String,
    val reason: String? = null,
    val station_name: String,
    val station_address: String,
)
