/*
 * Given a chat title, asks the view model to create a chat for the park and user from the screen
 * arguments, then stores the title on the view model.
 */
package ru.bratanor.cabman.domain.ui.add_new_payout_requisites

internal class AddNewPayoutRequisitesFragmentSetupUIClosure2x1(
    private val fragment: AddNewPayoutRequisitesFragment,
) : (String) -> Unit {
    override fun invoke(title: String) {
        val parkId = fragment.args.parkId
        fragment.viewModel.createChat(parkId, fragment.args.userId, title)

        fragment.viewModel.newChatTitle = title
    }
}
