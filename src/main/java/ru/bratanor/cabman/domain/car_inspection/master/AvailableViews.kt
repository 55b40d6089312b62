/*
 * Holds mutable per-view flags of a car inspection, all false by default, so a new instance starts
 * with every view unset and callers switch views on by assignment or copy.
 */
package ru.bratanor.cabman.domain.car_inspection.master

data class AvailableViews (
    var front: Boolean = false,
    var frontDefect: Boolean = false,
    var left: Boolean = false,
    var leftDefect: Boolean = false,
    var back: Boolean = false,
    var backDefect: Boolean = false,
    var right: Boolean = false,
    var rightDefect: Boolean = false,
    var top: Boolean = false,
    var frontDriver: Boolean = false,
    var frontDriverImage: String = "",
    var frontPassenger: Boolean = false,
    var frontPassengerImage: String = "",
    var dashboard: Boolean = false,
    var dashboardImage: String = "",
    var backPassenger: Boolean = false,
    var backPassengerImage: String = "",
    var additional: Boolean = false,
    var additionalImage: String = "",
    var trunk: Boolean = false,
    var trunkImage: String = "",
    var engine: Boolean = false,
    var engineImage: String = ""
)
