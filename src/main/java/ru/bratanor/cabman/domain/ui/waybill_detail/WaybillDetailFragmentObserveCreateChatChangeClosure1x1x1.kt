/*
 * A shared callback object that takes no arguments and does nothing when invoked.
 */
package ru.bratanor.cabman.domain.ui.waybill_detail

object WaybillDetailFragmentObserveCreateChatChangeClosure1x1x1 : Function0<Unit> {
    override fun invoke() {}
}
