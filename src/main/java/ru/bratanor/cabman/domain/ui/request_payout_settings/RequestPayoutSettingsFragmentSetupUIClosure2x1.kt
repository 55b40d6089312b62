/*
 * Given a title, asks the fragment's view model to create a chat for the args' park and user, then
 * stores that title.
 */
package ru.bratanor.cabman.domain.ui.request_payout_settings

internal class RequestPayoutSettingsFragmentSetupUIClosure2x1(
    private val fragment: RequestPayoutSettingsFragment
) : (String) -> Unit {
    override fun invoke(title: String) {
        val parkId = fragment.args.parkId
        fragment.viewModel.createChat(parkId, fragment.args.userId, title)
        fragment.viewModel.newChatTitle = title
    }
}
