/*
 * Wraps a lambda that receives the ShiftSettingsCar of a tapped row.
 */
package ru.bratanor.cabman.domain.adapters

import ru.bratanor.cabman.data.remote.models.ShiftSettingsCar

class OpenShiftCarsListItemListener(private val listener: (car: ShiftSettingsCar) -> Unit) {
    fun onClick(car: ShiftSettingsCar) = listener(car)
}
