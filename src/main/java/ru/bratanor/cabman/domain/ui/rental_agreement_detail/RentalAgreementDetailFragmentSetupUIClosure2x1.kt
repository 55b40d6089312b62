/*
 * Takes a chat title, asks the fragment's view model to create that chat, then stores the title on
 * the view model.
 */
package ru.bratanor.cabman.domain.ui.rental_agreement_detail

internal class RentalAgreementDetailFragmentSetupUIClosure2x1(private val fragment: RentalAgreementDetailFragment) : ((String) -> Unit) {

    override fun invoke(newTitle: String) {
        fragment.viewModel.createChat(
            fragment.args.parkId,
            fragment.args.userId,
            newTitle
        )
        fragment.viewModel.newChatTitle = newTitle
    }
}
