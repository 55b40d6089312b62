package ru.bratanor.cabman.domain.ui.payout_settings

/**
 * Creates a chat with the given title and remembers that title in the view model.
 */
internal class PayoutSettingsFragmentSetListenersClosure3x1(
    private val fragment: PayoutSettingsFragment,
) : (String) -> Unit {

    override fun invoke(title: String) {
        fragment.apply {
            // The chat is requested for the park and user taken from the fragment's navigation
            // arguments.
            viewModel.createChat(args.parkId, args.userId, title)
            // The title is stored after the create request, so both calls always receive the same
            // string.
            viewModel.newChatTitle = title
        }
    }
}
