/*
 * A single fuel price entry; Moshi reads the JSON key "Price" into price, which stays a String.
 */
package ru.bratanor.cabman.data.remote.models_fuels

import com.squareup.moshi.Json

data class FuelPriceFuelUp(
    val StationId: String,
    val ProductId: String,
    @Json(name = "Price") val price: String,
    val ProductName: String,
)
