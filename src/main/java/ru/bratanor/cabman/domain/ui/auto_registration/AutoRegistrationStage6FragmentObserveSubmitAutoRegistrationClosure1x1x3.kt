/*
 * Stateless callback whose invoke returns at once and does nothing.
 */
package ru.bratanor.cabman.domain.ui.auto_registration

internal object AutoRegistrationStage6FragmentObserveSubmitAutoRegistrationClosure1x1x3 : () -> Unit {
    override fun invoke() {
        /* no-op */
    }
}
