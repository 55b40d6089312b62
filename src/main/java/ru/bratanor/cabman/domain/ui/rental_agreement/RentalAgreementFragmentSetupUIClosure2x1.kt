package ru.bratanor.cabman.domain.ui.rental_agreement

// Creates a chat with the entered title and remembers the title.
internal class RentalAgreementFragmentSetupUIClosure2x1(private val fragment: RentalAgreementFragment) : (String) -> Unit {
  override fun invoke(title: String) {
    // The chat is requested before the title is stored, so both use the same entered title.
    fragment.viewModel.createChat(fragment.args.parkId, fragment.args.userId, title)
    fragment.viewModel.newChatTitle = title
  }
}
