/*
 * Receives a chat title, asks the fragment's view model to create a chat for the argument park and
 * user, then records that title.
 */
package ru.bratanor.cabman.domain.ui.penalty_detail

internal class PenaltyDetailFragmentSetupUIClosure3x1(
    private val fragment: PenaltyDetailFragment
) : (String) -> Unit {

    override fun invoke(title: String) {
        fragment.viewModel.createChat(fragment.args.parkId, fragment.args.userId, title)
        fragment.viewModel.newChatTitle = title
    }
}
