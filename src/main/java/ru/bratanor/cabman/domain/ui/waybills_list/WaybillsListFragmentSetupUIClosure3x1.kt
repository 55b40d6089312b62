/*
 * Given a chat title, asks the view model to create a chat for the fragment's park and user, then
 * records that title.
 */
package ru.bratanor.cabman.domain.ui.waybills_list

internal class WaybillsListFragmentSetupUIClosure3x1(
    private val fragment: WaybillsListFragment
) : Function1<String, Unit> {
    override fun invoke(title: String) {
        fragment.viewModel.createChat(
            fragment.args.parkId,
            fragment.args.userId,
            title
        )
        fragment.viewModel.newChatTitle = title
    }
}
