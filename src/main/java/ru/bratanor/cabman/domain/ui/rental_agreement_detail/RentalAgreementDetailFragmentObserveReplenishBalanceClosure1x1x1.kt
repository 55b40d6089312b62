/*
 * A no-arg callback whose invoke body is empty, so calling it does nothing.
 */
package ru.bratanor.cabman.domain.ui.rental_agreement_detail

internal object RentalAgreementDetailFragmentObserveReplenishBalanceClosure1x1x1 : () -> Unit {
    override fun invoke() {
    }
}
