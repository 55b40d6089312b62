/*
 * Callback taking a title: asks the fragment's view model to create a chat for the fragment's
 * parkId and userId, then records that title as newChatTitle.
 */
package ru.bratanor.cabman.domain.ui.tops

internal class TopsFragmentSetupUIClosure2x1(private val fragment: TopsFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        fragment.viewModel.createChat(fragment.args.parkId, fragment.args.userId, it)
        fragment.viewModel.newChatTitle = it
    }
}
