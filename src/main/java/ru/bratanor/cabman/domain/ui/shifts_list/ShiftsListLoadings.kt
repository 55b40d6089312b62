/*
 * Holds loading flags for the shifts list screen. closeShift is mutable and starts as false.
 */
package ru.bratanor.cabman.domain.ui.shifts_list

data class ShiftsListLoadings(
        var closeShift: Boolean = false
)
