/*
 * One shared zero-argument function object; calling it has no effect.
 */
package ru.bratanor.cabman.domain.ui.auto_registration

// No-op callback.
internal object AutoRegistrationStage2FragmentValidateClosure3 : () -> Unit {
  override fun invoke() {
  }
}
