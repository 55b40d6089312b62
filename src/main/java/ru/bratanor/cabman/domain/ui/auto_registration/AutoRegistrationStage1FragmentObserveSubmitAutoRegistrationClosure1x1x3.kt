/*
 * Callback that takes no arguments and does nothing when invoked.
 */
package ru.bratanor.cabman.domain.ui.auto_registration

object AutoRegistrationStage1FragmentObserveSubmitAutoRegistrationClosure1x1x3 : () -> Unit {
    override fun invoke() {
    }
}
