/*
 * Asks the view model to create a chat with the given title for the fragment's parkId and userId,
 * then stores that title as newChatTitle.
 */
package ru.bratanor.cabman.domain.ui.security_settings

class SecuritySettingsFragmentSetupUIClosure2x1(private val fragment: SecuritySettingsFragment) : (String) -> Unit {
    override fun invoke(chatTitle: String) {
        fragment.viewModel.createChat(
            fragment.args.parkId,
            fragment.args.userId,
            chatTitle
        )

        fragment.viewModel.newChatTitle = chatTitle

    }
}
