/*
 * Stateless singleton function object whose invoke returns Unit doing nothing.
 */
package ru.bratanor.cabman.domain.ui.auto_registration

object AutoRegistrationStage3FragmentValidateClosure : () -> Unit {
  override operator fun invoke() {
  }
}
