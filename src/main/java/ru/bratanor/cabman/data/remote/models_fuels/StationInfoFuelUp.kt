/*
 * Holds one fuel station's data as an immutable value, with name, address, location and optional
 * fuel and column details.
 */
package ru.bratanor.cabman.data.remote.models_fuels

/**
 * Flags default to false and Fuels and Columns to null, so readers must handle a missing list or
 * map.
 */
data class StationInfoFuelUp(
    val Id: String,
    val Enable:Boolean=false,
    val PostPay:Boolean?=false,
    val TakeOffBefore:Boolean?=false,
    val Name: String,
    val Address: String,
    val Fuels: List<FuelInfoFuelUp>?=null,
    val Location: LocationPositionFuelUp,
    val Columns: Map<String,FuelsInColumnFuelUp>?=null
)
