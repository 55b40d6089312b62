/*
 * Takes a string from the UI and asks the fragment's view model to create a chat for the park and
 * user in args. It then stores the same string as newChatTitle.
 */
package ru.bratanor.cabman.domain.ui.car_inspections_list

internal class CarInspectionsListFragmentSetupUIClosure3x1(private val fragment: CarInspectionsListFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        with(fragment) {
            viewModel.createChat(args.parkId, args.userId, it)
            viewModel.newChatTitle = it
        }
    }
}
