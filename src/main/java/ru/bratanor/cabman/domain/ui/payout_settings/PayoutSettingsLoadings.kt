/*
 * Holds on/off progress flags for save, change-requisites and delete-requisites operations.
 */
package ru.bratanor.cabman.domain.ui.payout_settings

data class PayoutSettingsLoadings(
    var save: Boolean = false,
    var changeRequisites: Boolean = false,
    var deleteRequisites: Boolean = false
)
