/*
 * Amount, commission and resulting amount, all kept as strings.
 */
package ru.bratanor.cabman.data.remote.models

data class PayoutCommissionData(
    val amount: String,
    val commission: String,
    val amount_result: String
)
