/*
 * Singleton no-argument callback; invoking it does nothing and returns Unit.
 */
package ru.bratanor.cabman.domain.car_inspection.master

internal object CarInspectionFinishSignFragmentObserveSubmitChangeClosure1x1x4 : () -> Unit {
  override fun invoke() {
  }
}
