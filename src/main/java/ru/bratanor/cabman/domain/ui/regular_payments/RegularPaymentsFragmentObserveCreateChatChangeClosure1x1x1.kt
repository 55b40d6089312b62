/*
 * A stateless function object with no arguments whose invoke does nothing.
 */
package ru.bratanor.cabman.domain.ui.regular_payments

internal object RegularPaymentsFragmentObserveCreateChatChangeClosure1x1x1 : () -> Unit {
    override fun invoke() {
    }
}
