/*
 * Given a title, requests chat creation for the fragment's parkId and userId, then records the
 * title in newChatTitle.
 */
package ru.bratanor.cabman.domain.ui.change_car

internal class ChangeCarFragmentSetupUIClosure3x1(
    private val fragment: ChangeCarFragment
) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.viewModel.createChat(fragment.args.parkId, fragment.args.userId, it)
        fragment.viewModel.newChatTitle = it
    }
}
