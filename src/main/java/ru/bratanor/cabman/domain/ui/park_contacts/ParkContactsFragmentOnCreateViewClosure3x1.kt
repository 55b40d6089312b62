package ru.bratanor.cabman.domain.ui.park_contacts

// Creates a chat with the entered title and remembers that title in the view model
internal class ParkContactsFragmentOnCreateViewClosure3x1(private val fragment: ParkContactsFragment) : (String) -> Unit {
    /**
     * The chat is requested before the title is stored, so both use the same entered value.
     */
    override fun invoke(title: String) {
        this.fragment.viewModel.createChat(
            this.fragment.args.parkId, this.fragment.args.userId, title
        )
        this.fragment.viewModel.newChatTitle = title
    }
}
