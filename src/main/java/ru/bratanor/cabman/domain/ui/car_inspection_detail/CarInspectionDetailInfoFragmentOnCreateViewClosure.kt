/*
 * Receives an inspection equipment item and its checked flag and does nothing with either.
 */
package ru.bratanor.cabman.domain.ui.car_inspection_detail

import ru.bratanor.cabman.data.remote.models.CarInspectionEquipmentItem

internal object CarInspectionDetailInfoFragmentOnCreateViewClosure : (CarInspectionEquipmentItem, Boolean) -> Unit {
    override fun invoke(item: CarInspectionEquipmentItem, isChecked: Boolean) {}
}
