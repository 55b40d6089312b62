/*
 * Given a chat title, requests chat creation for the fragment's park and user ids, then stores the
 * title in newChatTitle.
 */
package ru.bratanor.cabman.domain.ui.shifts_list

internal class ShiftsListFragmentSetupUIClosure3x1(
    private val fragment: ShiftsListFragment

): (String) -> Unit {

    override fun invoke(chatTitle: String) {
        fragment.viewModel.createChat(fragment.args.parkId, fragment.args.userId, chatTitle)
        fragment.viewModel.newChatTitle = chatTitle
    }

}
