/*
 * Singleton () -> Unit whose invoke has no effect when called.
 */
package ru.bratanor.cabman.domain.ui.auto_registration

internal object AutoRegistrationStage5FragmentObserveSubmitAutoRegistrationClosure1x1x4 : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
