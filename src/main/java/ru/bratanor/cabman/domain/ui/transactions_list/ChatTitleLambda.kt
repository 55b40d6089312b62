/*
 * Asks the view model to create a chat for the fragment's park and user, then records the title.
 */
package ru.bratanor.cabman.domain.ui.transactions_list

internal class ChatTitleLambda(private val fragment: TransactionsListFragment) : Function1<String, Unit> {
  override fun invoke(title: String): Unit {
    fragment.viewModel.createChat(fragment.args.parkId, fragment.args.userId, title)
        
    fragment.viewModel.newChatTitle = title
  }
}
