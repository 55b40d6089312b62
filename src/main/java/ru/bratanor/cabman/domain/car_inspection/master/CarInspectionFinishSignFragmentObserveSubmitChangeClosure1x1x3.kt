/*
 * Callback that pops the parent's back stack; nothing happens when the parent fragment is not a
 * CarInspectionFragment.
 */
package ru.bratanor.cabman.domain.car_inspection.master

internal class CarInspectionFinishSignFragmentObserveSubmitChangeClosure1x1x3(private val fragment: CarInspectionFinishSignFragment) :
  () -> Unit {
  override fun invoke() {
    (fragment.parentFragment as? CarInspectionFragment)?.popBackStack()
  }
}
