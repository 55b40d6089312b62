/*
 * Wraps two callbacks, forwarding each setter call, with the item and its new checkbox value, to
 * the matching function.
 */
package ru.bratanor.cabman.domain.adapters

import ru.bratanor.cabman.data.remote.models.CarInspectionEquipmentItem

class CarInspectionEquipmentsItemListener(
    private val wasBeforeValue: (CarInspectionEquipmentItem, Boolean) -> Unit,
    private val isNowValue: (CarInspectionEquipmentItem, Boolean) -> Unit
) {

    fun setWasValue(item: CarInspectionEquipmentItem, value: Boolean) = wasBeforeValue.invoke(item, value)

    fun setIsValue(item: CarInspectionEquipmentItem, value: Boolean) = isNowValue.invoke(item, value)

}
