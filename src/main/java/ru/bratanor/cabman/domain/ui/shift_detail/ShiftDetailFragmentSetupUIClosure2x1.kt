/*
 * When a title is chosen, asks the view model to create the chat, then stores the title there.
 */
package ru.bratanor.cabman.domain.ui.shift_detail

class ShiftDetailFragmentSetupUIClosure2x1(
    private val fragment: ShiftDetailFragment
) : Function1<String, Unit> {
    override fun invoke(title: String) {
        fragment.viewModel.createChat(fragment.args.parkId, fragment.args.userId, title)
        fragment.viewModel.newChatTitle = title
    }
}
