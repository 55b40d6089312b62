/*
 * A string callback that asks the fragment's view model to create a chat for the park and user in
 * the fragment's args, using the string as the title, and then stores it as newChatTitle.
 */
package ru.bratanor.cabman.domain.ui.over_speed_list

internal class OverSpeedListFragmentSetupUIClosure3x1(private val fragment: OverSpeedListFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.viewModel.createChat(fragment.args.parkId, fragment.args.userId, it)
        fragment.viewModel.newChatTitle = it
    }
}
