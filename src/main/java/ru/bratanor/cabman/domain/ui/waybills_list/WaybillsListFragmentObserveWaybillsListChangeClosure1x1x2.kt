/*
 * A no-argument callback that does nothing when invoked.
 */
package ru.bratanor.cabman.domain.ui.waybills_list

internal object WaybillsListFragmentObserveWaybillsListChangeClosure1x1x2 : Function0<Unit> {
    override fun invoke() {}
}
