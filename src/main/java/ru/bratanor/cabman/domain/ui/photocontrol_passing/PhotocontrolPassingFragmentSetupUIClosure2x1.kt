/*
 * Takes the entered text, asks the view model to create a chat for the current park and user with
 * it, and then stores it as newChatTitle.
 */
package ru.bratanor.cabman.domain.ui.photocontrol_passing

internal class PhotocontrolPassingFragmentSetupUIClosure2x1(private val fragment: PhotocontrolPassingFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.viewModel.createChat(fragment.args.parkId, fragment.args.userId, it)
        fragment.viewModel.newChatTitle = it
    }
}
