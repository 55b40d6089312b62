/*
 * A singleton callback with no arguments whose invoke body is empty.
 */
package ru.bratanor.cabman.domain.ui.regular_payments

internal object RegularPaymentsFragmentObserveRegularPaymentsChangeClosure1x1x2 : () -> Unit {
    override fun invoke() {
    }
}
