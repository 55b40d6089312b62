/*
 * Holds the values for an order-initialisation request, all as strings except a numeric timestamp,
 * and renders them as text in two forms. toStringBody gives comma-separated key=value pairs, and
 * toString gives a JSON-style object. The client fields app_id, version, store and lang have
 * defaults, so callers pass only the user, station, fuel and order values.
 */
package ru.bratanor.cabman.data.remote.models

import ru.bratanor.cabman.utils.getAppLanguage

/**
 * Numbers such as litre, sum or latitude are Strings here, so callers must format them before
 * construction; lang's default calls getAppLanguage() again for each instance built without it.
 */
data class InitOrderAndIdBody (
    val auth_token: String,
    val cabinet_id: String,
    val user_id: String,
    val litre: String,
    val column_id: String,
    val column_number: String,
    val sum: String,
    val order_type: String,
    val price_fuel: String,
    val station_id: String,
    val order_volume: String,
    val fuel_id: String,
    val address: String,
    val latitude: String,
    val longitude: String,
    val station_name: String,
    val fuel_name: String,
    val app_id: String = "cabman",
    val version: String = "2.2.66",
    val store: String = "play_market",
    val lang: String = getAppLanguage(),
    val timestamp: Long
) : StringBody {
    override fun toStringBody(): String {
        // Pairs are joined by ", " in a fixed order with no quotes, e.g. sum=100 and fuel_id=3
        // appear as "sum=100, … fuel_id=3, …".
        return "auth_token=$auth_token, cabinet_id=$cabinet_id, user_id=$user_id, litre=$litre," +
                " column_id=$column_id, column_number=$column_number, sum=$sum, order_type=$order_type," +
                " price_fuel=$price_fuel, station_id=$station_id, order_volume=$order_volume," +
                " fuel_id=$fuel_id, address=$address, latitude=$latitude, longitude=$longitude," +
                " station_name=$station_name, fuel_name=$fuel_name, app_id=$app_id, version=$version," +
                " store=$store, timestamp=$timestamp"
    }

    override fun toString(): String {
        // Each value is interpolated as-is between double quotes, while timestamp is written bare
        // as a JSON number, e.g. timestamp 42 ends the text with "timestamp":42}.
        return "{\"auth_token\":\"$auth_token\", \"cabinet_id\":\"$cabinet_id\", \"user_id\":\"$user_id\"," +
                " \"litre\":\"$litre\", \"column_id\":\"$column_id\", \"column_number\":\"$column_number\"," +
                " \"sum\":\"$sum\", \"order_type\":\"$order_type\", \"price_fuel\":\"$price_fuel\"," +
                " \"station_id\":\"$station_id\", \"order_volume\":\"$order_volume\"," +
                " \"fuel_id\":\"$fuel_id\", \"address\":\"$address\", \"latitude\":\"$latitude\"," +
                " \"longitude\":\"$longitude\", \"station_name\":\"$station_name\"," +
                " \"fuel_name\":\"$fuel_name\", \"app_id\":\"$app_id\", \"version\":\"$version\"," +
                " \"store\":\"$store\", \"lang\":\"$lang\", \"timestamp\":$timestamp}"
    }
}
