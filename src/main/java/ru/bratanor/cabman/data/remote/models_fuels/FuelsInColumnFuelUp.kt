/*
 * The FuelUp version of a column's fuel list, holding the same string list shape as the Benzuber
 * type.
 */
package ru.bratanor.cabman.data.remote.models_fuels

data class FuelsInColumnFuelUp(
    val Fuels: List<String>,
)
