/*
 * Wraps a callback that receives the tapped FuelInfoDomain and its adapter position.
 */
package ru.bratanor.cabman.domain.adapters

import ru.bratanor.cabman.domain.models.FuelInfoDomain

class ColumnFuelClickListener(private val listener: (FuelInfoDomain, Int) -> Unit) {
    fun onClick(columnFuel: FuelInfoDomain, clickedPosition: Int) = listener(columnFuel, clickedPosition)
}
