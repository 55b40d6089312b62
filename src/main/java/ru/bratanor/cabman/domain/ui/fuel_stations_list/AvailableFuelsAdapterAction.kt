/*
 * Callback taking a fuel entry and its list position that ignores both arguments.
 */
package ru.bratanor.cabman.domain.ui.fuel_stations_list

import ru.bratanor.cabman.domain.models.FuelInfoDomain

internal object AvailableFuelsAdapterAction : (FuelInfoDomain, Int) -> Unit {
    override fun invoke(fuelInfo: FuelInfoDomain, position: Int) {}
}
