/*
 * Takes a chat title, asks the view model to create a chat for the fragment's park and user, then
 * stores that title in newChatTitle.
 */
package ru.bratanor.cabman.domain.ui.payouts_list

internal class PayoutsListFragmentOnCreateViewClosure5x1(private val fragment: PayoutsListFragment) : (String) -> Unit {
    override fun invoke(chatTitle: String) {
        fragment.viewModel.createChat(fragment.args.parkId, fragment.args.userId, chatTitle)
        fragment.viewModel.newChatTitle = chatTitle
    }
}
