/*
 * When given a new title, it asks the fragment's view model to create a chat for the parkId and
 * userId in fragment.args. It then stores that title in the view model's newChatTitle.
 */
package ru.bratanor.cabman.domain.ui.auto_registration.auto_reg_detail

class AutoRegDetailFragmentSetupUIClosure2x1(private val fragment: AutoRegDetailFragment) : (String) -> Unit {
    override fun invoke(newTitle: String) {
        fragment.viewModel.createChat(
            parkId = fragment.args.parkId,
            userId = fragment.args.userId,
            title = newTitle
        )
        fragment.viewModel.newChatTitle = newTitle
    }

}
