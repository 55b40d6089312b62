/*
 * Names five loading operations of the inspection flow, one for each flag of
 * CarInspectionLoadingStatus.
 */
package ru.bratanor.cabman.domain.car_inspection.master

enum class CarInspectionLoadingParams {
    CARS_LIST,
    CREATE_SETTINGS,
    SUBMIT,
    APPROVE,
    SUBMIT_ODOMETER
}
