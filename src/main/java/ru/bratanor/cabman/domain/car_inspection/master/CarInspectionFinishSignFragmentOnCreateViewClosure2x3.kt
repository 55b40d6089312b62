/*
 * Singleton no-argument callback; invoking it does nothing and returns Unit.
 */
package ru.bratanor.cabman.domain.car_inspection.master

internal object CarInspectionFinishSignFragmentOnCreateViewClosure2x3 : () -> Unit {
  override fun invoke() {
  }
}
