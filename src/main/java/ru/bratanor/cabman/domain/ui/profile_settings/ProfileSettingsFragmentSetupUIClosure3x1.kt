/*
 * Takes a chat title and asks the view model to create a chat for the park and user named in the
 * fragment's arguments.
 */
package ru.bratanor.cabman.domain.ui.profile_settings

internal class ProfileSettingsFragmentSetupUIClosure3x1(
    private val fragment: ProfileSettingsFragment,
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.viewModel.createChat(
            fragment.args.parkId,
            fragment.args.userId,
            it,
        )
        // The title is stored only after the createChat request has been issued.
        fragment.viewModel.newChatTitle = it
    }
}
