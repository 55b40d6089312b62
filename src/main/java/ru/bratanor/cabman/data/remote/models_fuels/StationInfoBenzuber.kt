/*
 * One Benzuber station as read from JSON: its ordering flags, name and address, fuels, coordinates
 * and columns.
 */
package ru.bratanor.cabman.data.remote.models_fuels

data class StationInfoBenzuber(
    val StationID: Long,
    val Enable: Boolean,
    val Postpay: Boolean,
    val OrderBefore: Boolean,
    val TakeBefore: Boolean,
    val Name: String,
    val City: String,
    val Address: String,
    val Fuels: List<FuelInfoBenzuber>,
    val Location: LocationPositionBenzuber,
    val Columns: Map<String, FuelsInColumnBenzuber>, //column number, models
)
