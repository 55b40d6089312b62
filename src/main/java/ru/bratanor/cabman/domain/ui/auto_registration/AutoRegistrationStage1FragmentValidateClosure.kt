/*
 * Callback that takes no arguments and does nothing when invoked.
 */
package ru.bratanor.cabman.domain.ui.auto_registration

object AutoRegistrationStage1FragmentValidateClosure : () -> Unit {
    override fun invoke() {
    }
}
