/*
 * Passes an entered title to the view model's createChat with the fragment's park and user IDs,
 * then records it as newChatTitle.
 */
package ru.bratanor.cabman.domain.ui.top_detail

internal class TopDetailFragmentSetupUIClosure2x1(private val fragment: TopDetailFragment):
    (String) -> Unit {

    override fun invoke(it: String) {
        fragment.viewModel.createChat(
            fragment.args.parkId, fragment.args.userId, it
        )
        fragment.viewModel.newChatTitle = it
    }
}
