/*
 * Creates a chat with the given title for the fragment's park and user, then records that title as
 * newChatTitle.
 */
package ru.bratanor.cabman.domain.ui.waybill_detail

class WaybillDetailFragmentOnCreateViewClosure2x1(private val fragment: WaybillDetailFragment) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.viewModel.createChat(fragment.args.parkId, fragment.args.userId, it)
        fragment.viewModel.newChatTitle = it
    }
}
