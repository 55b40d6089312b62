/*
 * Sealed list entry: either a plain heading string or one wrapped remote equipment item.
 */
package ru.bratanor.cabman.domain.car_inspection.master

import ru.bratanor.cabman.data.remote.models.CarInspectionEquipmentItem

sealed class CarInspectionEquipmentType {
  data class Title(val title: String) : CarInspectionEquipmentType()

  data class Item(val item: CarInspectionEquipmentItem) : CarInspectionEquipmentType()
}
