/*
 * A title callback that asks the fragment's viewModel to create a chat for the args' parkId and
 * userId, then stores the title as newChatTitle.
 */
package ru.bratanor.cabman.domain.ui.replenish_balance

internal class ReplenishBalanceFragmentSetupUIClosure3x1(
    private val fragment: ReplenishBalanceFragment,
) : (String) -> Unit {

    override fun invoke(title: String) {
        fragment.viewModel.createChat(fragment.args.parkId, fragment.args.userId, title)
        fragment.viewModel.newChatTitle = title
    }
}
