/*
 * Takes a chat title, asks the view model to create that chat for the fragment's parkId and
 * userId, then stores the title.
 */
package ru.bratanor.cabman.domain.ui.regular_payments

internal class RegularPaymentsFragmentSetupUIClosure2x1(private val fragment: RegularPaymentsFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.viewModel.createChat(fragment.args.parkId, fragment.args.userId, it)
        fragment.viewModel.newChatTitle = it
    }
}
