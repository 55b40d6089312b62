/*
 * Holds one column's fuels as strings; used as the values of StationInfoBenzuber.Columns.
 */
package ru.bratanor.cabman.data.remote.models_fuels

data class FuelsInColumnBenzuber(
    val Fuels: List<String>,
)
