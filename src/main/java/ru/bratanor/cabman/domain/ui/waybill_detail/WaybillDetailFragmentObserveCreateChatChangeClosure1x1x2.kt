/*
 * Another shared no-argument callback whose invoke has an empty body.
 */
package ru.bratanor.cabman.domain.ui.waybill_detail

object WaybillDetailFragmentObserveCreateChatChangeClosure1x1x2 : Function0<Unit> {
    override fun invoke() {}
}
