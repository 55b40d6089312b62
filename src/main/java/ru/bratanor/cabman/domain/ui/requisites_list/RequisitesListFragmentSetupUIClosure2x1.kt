/*
 * Callback that takes a string and asks the fragment's viewModel to create a chat with the park id
 * and user id from args, then stores the string as newChatTitle.
 */
package ru.bratanor.cabman.domain.ui.requisites_list

internal class RequisitesListFragmentSetupUIClosure2x1(private val fragment: RequisitesListFragment) :
    Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.viewModel.createChat(
            fragment.args.parkId,
            fragment.args.userId,
            it
        )
        fragment.viewModel.newChatTitle = it
    }
}
