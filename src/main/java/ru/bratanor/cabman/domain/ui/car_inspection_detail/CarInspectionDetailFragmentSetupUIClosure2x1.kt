/*
 * Receives a chat title, asks the fragment's view model to create a chat for the argument park and
 * user, then stores that title.
 */
package ru.bratanor.cabman.domain.ui.car_inspection_detail

internal class CarInspectionDetailFragmentSetupUIClosure2x1(
    private val fragment: CarInspectionDetailFragment,
) : (String) -> Unit {
    override fun invoke(
        title: String,
    ) {
        with(fragment) {
            viewModel.createChat(
                args.parkId,
                args.userId,
                title
            )
            // Assigned only after createChat has been called, so createChat still sees the earlier
            // newChatTitle value.
            viewModel.newChatTitle = title
        }
    }
}
