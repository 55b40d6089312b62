/*
 * Takes a chat title, asks the view model to create a chat using the fragment's park and user ids,
 * then stores the title.
 */
package ru.bratanor.cabman.domain.ui.penalties_list

class PenaltiesListFragmentSetupUIClosure3x1(private val fragment: PenaltiesListFragment): Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.viewModel.createChat(fragment.args.parkId, fragment.args.userId, it)
        fragment.viewModel.newChatTitle = it
    }
}
