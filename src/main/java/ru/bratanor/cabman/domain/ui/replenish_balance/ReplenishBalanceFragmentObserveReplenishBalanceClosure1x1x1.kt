/*
 * No-op callback singleton; calling invoke performs no work at all.
 */
package ru.bratanor.cabman.domain.ui.replenish_balance

object ReplenishBalanceFragmentObserveReplenishBalanceClosure1x1x1 : () -> Unit {
    override fun invoke() {}
}
