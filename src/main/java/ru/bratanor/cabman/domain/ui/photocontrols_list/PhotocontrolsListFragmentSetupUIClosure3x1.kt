/*
 * Given a title, it asks the view model to create a chat for the fragment's parkId and userId,
 * then records the title as newChatTitle.
 */
package ru.bratanor.cabman.domain.ui.photocontrols_list

internal class PhotocontrolsListFragmentSetupUIClosure3x1(private val fragment: PhotocontrolsListFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.viewModel.apply {
            createChat(fragment.args.parkId, fragment.args.userId, it)
            newChatTitle = it
        }
    }
}
