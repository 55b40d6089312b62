/*
 * Immutable set of in-progress flags, all false by default; change one of them with copy.
 */
package ru.bratanor.cabman.domain.car_inspection.master

data class CarInspectionLoadingStatus(
    val carsList: Boolean = false,
    val createSettings: Boolean = false,
    val submit: Boolean = false,
    val approve: Boolean = false,
    val submitOdometer: Boolean = false
)
