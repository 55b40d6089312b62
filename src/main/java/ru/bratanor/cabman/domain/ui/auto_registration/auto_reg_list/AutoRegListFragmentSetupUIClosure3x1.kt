/*
 * Given a title, asks the fragment's view model to create a chat for the park and user in its
 * arguments, then stores that title as newChatTitle.
 */
package ru.bratanor.cabman.domain.ui.auto_registration.auto_reg_list

class AutoRegListFragmentSetupUIClosure3x1(private val fragment: AutoRegListFragment): ((String) -> Unit) {
    override fun invoke(title: String) {
        with(fragment) {
            viewModel.createChat(
                args.parkId,
                args.userId,
                title
            )
            viewModel.newChatTitle = title
        }
    }
}
