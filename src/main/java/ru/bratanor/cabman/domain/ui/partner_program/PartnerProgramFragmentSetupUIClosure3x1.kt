/*
 * Callback that starts a chat titled by its string argument, then stores that title as
 * newChatTitle.
 */
package ru.bratanor.cabman.domain.ui.partner_program

internal class PartnerProgramFragmentSetupUIClosure3x1(
    private val fragment: PartnerProgramFragment
) : Function1<String, Unit> {
    override operator fun invoke(it: String) {
        fragment.viewModel.createChat(fragment.args.parkId, fragment.args.userId, it)
        fragment.viewModel.newChatTitle = it
    }
}
