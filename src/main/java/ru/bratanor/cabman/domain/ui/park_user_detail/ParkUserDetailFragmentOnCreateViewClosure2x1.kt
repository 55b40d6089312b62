/*
 * Passes a title to the fragment's chat creation, then saves it as the view model's newChatTitle.
 */
package ru.bratanor.cabman.domain.ui.park_user_detail

internal class ParkUserDetailFragmentOnCreateViewClosure2x1(private val fragment: ParkUserDetailFragment) : Function1<String, Unit> {
    override fun invoke(title: String) {
        fragment.createChat(title)
        fragment.viewModel.newChatTitle = title
    }
}
