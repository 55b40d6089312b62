/*
 * Takes an entered title, asks the fragment's view model to create a chat with the args' parkId
 * and userId, then stores the title in newChatTitle.
 */
package ru.bratanor.cabman.domain.ui.request_payout

internal class RequestPayoutFragmentSetupUIClosure2x1(
    private val fragment: RequestPayoutFragment,
) : (String) -> Unit {
    override fun invoke(title: String) {
        fragment.viewModel.createChat(fragment.args.parkId, fragment.args.userId, title)
        fragment.viewModel.newChatTitle = title
    }
}
