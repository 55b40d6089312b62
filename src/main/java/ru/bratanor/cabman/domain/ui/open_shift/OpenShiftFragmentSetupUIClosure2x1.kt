/*
 * Takes a chat title, asks the view model to create that chat for the park and user, and then
 * stores the title as newChatTitle.
 */
package ru.bratanor.cabman.domain.ui.open_shift

internal class OpenShiftFragmentSetupUIClosure2x1(private val fragment: OpenShiftFragment) : (String) -> Unit {
    override fun invoke(title: String) {
        fragment.viewModel.createChat(fragment.args.parkId, fragment.args.userId, title)
        fragment.viewModel.newChatTitle = title
    }
}
