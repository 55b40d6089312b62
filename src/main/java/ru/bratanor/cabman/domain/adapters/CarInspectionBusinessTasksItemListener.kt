/*
 * Groups four callbacks, one for each CarInspectionBusinessTaskType variant (Checkbox, Input,
 * SingleItem and MultipleItem), so view holders can take one object and send each kind of edit to
 * its own handler. Each setNew method passes the item and its new value to the matching lambda
 * unchanged and returns nothing.
 */
package ru.bratanor.cabman.domain.adapters

import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionBusinessTaskType

class CarInspectionBusinessTasksItemListener(
    private val checkboxChanged: (item: CarInspectionBusinessTaskType.Checkbox, newValue: Boolean) -> Unit,
    private val inputChanged: (item: CarInspectionBusinessTaskType.Input, newValue: String) -> Unit,
    private val singleItemChanged: (item: CarInspectionBusinessTaskType.SingleItem, newValue: String) -> Unit,
    private val multipleItemChanged: (item: CarInspectionBusinessTaskType.MultipleItem, newValue: List<String>) -> Unit
) {
    fun setNewCheckbox(item: CarInspectionBusinessTaskType.Checkbox, newValue: Boolean) {
        checkboxChanged(item, newValue)
    }

    fun setNewInput(item: CarInspectionBusinessTaskType.Input, newValue: String) {
        inputChanged(item, newValue)
    }

    fun setNewSingleItem(item: CarInspectionBusinessTaskType.SingleItem, newValue: String) {
        singleItemChanged(item, newValue)
    }

    /**
     * The full selected list is passed on each change, rather than only the entry that was added
     * or removed.
     */
    fun setNewMultipleItem(item: CarInspectionBusinessTaskType.MultipleItem, newValue: List<String>) {
        multipleItemChanged(item, newValue)
    }
}
