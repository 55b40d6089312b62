/*
 * Holds three mutable loading flags for the open-shift screen, all false by default.
 */
package ru.bratanor.cabman.domain.ui.open_shift

data class OpenShiftLoadings(
    var openShift: Boolean = false,
    var checkOdometer: Boolean = false,
    var shiftSettings: Boolean = false
)
