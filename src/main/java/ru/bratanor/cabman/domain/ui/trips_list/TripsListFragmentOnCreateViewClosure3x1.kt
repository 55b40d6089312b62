/*
 * Given a title, asks the view model to create a chat for the fragment's park and user, then
 * remembers that title.
 */
package ru.bratanor.cabman.domain.ui.trips_list

internal class TripsListFragmentOnCreateViewClosure3x1(private val fragment: TripsListFragment): Function1<String, Unit> {
   override fun invoke(title: String) {
      fragment.viewModel.apply {
         createChat(fragment.args.parkId, fragment.args.userId, title)
         newChatTitle = title
      }
   }
  }
