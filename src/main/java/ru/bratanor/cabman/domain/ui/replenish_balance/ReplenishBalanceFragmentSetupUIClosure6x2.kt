/*
 * A stateless singleton callback that does nothing when invoked.
 */
package ru.bratanor.cabman.domain.ui.replenish_balance

internal object ReplenishBalanceFragmentSetupUIClosure6x2 : () -> Unit {

    override fun invoke() {}
}
