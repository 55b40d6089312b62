/*
 * Function object taking no arguments and returning nothing; invoking it has no effect.
 */
package ru.bratanor.cabman.domain.car_inspection.master

internal object CarInspectionOdometerFragmentOnCreateViewClosure5x2 : () -> Unit {

    override fun invoke() {
        onInvoke()
    }

    private fun onInvoke() {

    }
}
