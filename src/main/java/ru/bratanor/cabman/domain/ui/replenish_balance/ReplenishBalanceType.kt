/*
 * Lists the two replenishment methods, each paired with its lowercase string value.
 */
package ru.bratanor.cabman.domain.ui.replenish_balance

enum class ReplenishBalanceType(
    val value: String,
) {
    SBP("sbp"),
    CARD("card"),
}
