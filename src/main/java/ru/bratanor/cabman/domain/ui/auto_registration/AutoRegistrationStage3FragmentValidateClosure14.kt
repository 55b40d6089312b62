/*
 * Singleton callback whose invoke takes no arguments and does nothing.
 */
package ru.bratanor.cabman.domain.ui.auto_registration

object AutoRegistrationStage3FragmentValidateClosure14 : () -> Unit {
  override operator fun invoke() {
  }
}
