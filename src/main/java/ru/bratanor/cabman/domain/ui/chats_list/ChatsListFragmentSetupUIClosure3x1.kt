package ru.bratanor.cabman.domain.ui.chats_list

/**
 * Creates a chat with the given title and remembers the title.
 */
internal class ChatsListFragmentSetupUIClosure3x1(
  private val fragment: ChatsListFragment
) : Function1<String, Unit> {
  override fun invoke(title: String) {
    // The request is sent first, and the title is stored right after for use once the result
    // arrives.
    fragment.viewModel.createChat(fragment.args.parkId, fragment.args.userId, title)
    fragment.viewModel.newChatTitle = title
  }
}
