/*
 * No-op function object; invoke returns immediately without side effects.
 */
package ru.bratanor.cabman.domain.ui.auto_registration

internal object AutoRegistrationStage5FragmentValidateClosure3 : () -> Unit {
    override fun invoke() {
        //Do nothing
    }
}
