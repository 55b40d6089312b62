/*
 * One column with its lock state, optional postpay flag and fuels.
 */
package ru.bratanor.cabman.domain.models

data class ColumnInfoDomain(
    val columnId: String,
    val columnNumber: String,
    val columnLocked: Boolean,
    val postpay: Boolean? = false,
    val fuels: List<FuelInfoDomain>,
)
