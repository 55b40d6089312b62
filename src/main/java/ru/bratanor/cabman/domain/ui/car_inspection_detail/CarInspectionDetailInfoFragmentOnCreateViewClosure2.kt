/*
 * Receives an equipment item and a checked flag; its body is empty, so calling it has no effect.
 */
package ru.bratanor.cabman.domain.ui.car_inspection_detail

import ru.bratanor.cabman.data.remote.models.CarInspectionEquipmentItem

internal object CarInspectionDetailInfoFragmentOnCreateViewClosure2 : (CarInspectionEquipmentItem, Boolean) -> Unit {
    override fun invoke(item: CarInspectionEquipmentItem, isChecked: Boolean) {
    }

}
