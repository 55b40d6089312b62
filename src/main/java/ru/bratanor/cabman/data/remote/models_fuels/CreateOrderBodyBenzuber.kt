/*
 * Holds the string fields of an order request body. Status, pricefuel and id can be reassigned
 * after creation, and reason defaults to null.
 */
package ru.bratanor.cabman.data.remote.models_fuels

import androidx.annotation.Keep

@Keep
data class CreateOrderBodyBenzuber(
    val apikey: String,
    var status: String,
    val litre: String,
    val columnid: String,
    val sum: String,
    val ordertype: String,
    val datecreate: String,
    var pricefuel: String,
    val stationextendedid: String,
    val stationid: String,
    val ordervolume: String,
    var id: String,
    val fuelid: String,
    var reason: String? = null
)
