/*
 * Scans the list in order and returns the first entry whose ProductId equals id, or null if none
 * match or the list is empty.
 */
@file:JvmName("FuelPriceFuelUpKt")

package ru.bratanor.cabman.data.remote.models_fuels

fun List<FuelPriceFuelUp>.findFuelById(id: String): FuelPriceFuelUp? {
    forEach {
        if (it.ProductId == id) {
            return it
        }
    }
    return null
}
