/*
 * Singleton no-argument callback; calling invoke performs no action at all.
 */
package ru.bratanor.cabman.domain.ui.auto_registration

object AutoRegistrationStage3FragmentObserveSubmitAutoRegistrationClosure1x1x4 : () -> Unit {
  override operator fun invoke() {
  }
}
