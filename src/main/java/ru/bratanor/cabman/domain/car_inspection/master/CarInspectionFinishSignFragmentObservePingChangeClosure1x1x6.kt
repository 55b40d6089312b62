/*
 * No-argument callback whose invocation has no effect and returns Unit.
 */
package ru.bratanor.cabman.domain.car_inspection.master

internal object CarInspectionFinishSignFragmentObservePingChangeClosure1x1x6 : () -> Unit {
  override fun invoke() {
  }
}
