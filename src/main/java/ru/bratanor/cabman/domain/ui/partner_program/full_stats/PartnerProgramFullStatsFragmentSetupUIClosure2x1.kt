/*
 * Given a title, asks the view model to create a chat with parkId, userId and that title, then
 * saves it as newChatTitle.
 */
package ru.bratanor.cabman.domain.ui.partner_program.full_stats

internal class PartnerProgramFullStatsFragmentSetupUIClosure2x1(
    private val fragment: PartnerProgramFullStatsFragment
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        fragment.viewModel.createChat(
            fragment.args.parkId,
            fragment.args.userId,
            it
        )
        fragment.viewModel.newChatTitle = it
    }
}
