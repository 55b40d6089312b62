/*
 * Given a title, requests chat creation for the fragment's park and user, then stores that title
 * in the view model.
 */
package ru.bratanor.cabman.domain.ui.tops_list

class TopsListFragmentSetupUIClosure3x1 (private val fragment: TopsListFragment) : Function1<String, Unit> {
    override fun invoke(title: String) {
        fragment.viewModel.createChat(fragment.args.parkId, fragment.args.userId, title)
        fragment.viewModel.newChatTitle = title
    }
}
