/*
 * Defines the closed set of car inspection answer fields, each pairing a title with a mutable
 * value that starts false or empty.
 */
package ru.bratanor.cabman.domain.car_inspection.master

sealed class CarInspectionBusinessTaskType {
    data class Checkbox(val title: String, var value: Boolean = false) : CarInspectionBusinessTaskType()
    data class Input(val title: String, var value: String = "") : CarInspectionBusinessTaskType()
    data class SingleItem(val title: String, val items: List<String>, var value: String = "") : CarInspectionBusinessTaskType()
    /**
     * The default list is built anew for each instance, so defaulted fields never share one list.
     */
    data class MultipleItem(val title: String, val items: List<String>, var value: List<String> = arrayListOf()) : CarInspectionBusinessTaskType()
}
