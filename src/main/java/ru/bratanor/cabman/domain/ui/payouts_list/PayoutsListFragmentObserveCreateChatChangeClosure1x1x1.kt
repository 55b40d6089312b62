/*
 * Does nothing when invoked; a no-op callback taking no arguments.
 */
package ru.bratanor.cabman.domain.ui.payouts_list

internal object PayoutsListFragmentObserveCreateChatChangeClosure1x1x1 : () -> Unit {
    override fun invoke() {
    }
}
