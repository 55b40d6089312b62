/*
 * Captures the fragment at construction; each invoke calls popBackStack on that same fragment
 * instance.
 */
package ru.bratanor.cabman.domain.car_inspection.master

internal class CarInspectionFragmentOnCreateCallbackHandleOnBackPressedClosure1x1(
    private val fragment: CarInspectionFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.popBackStack()
    }
}
