/*
 * Creates a chat for the fragment's parkId and userId with the given string, then stores that
 * string as newChatTitle.
 */
package ru.bratanor.cabman.domain.ui.photocontrol_detail

internal class PhotocontrolDetailFragmentSetupUIClosure2x1(
  private val fragment: PhotocontrolDetailFragment,
) : Function1<String, Unit> {
  override fun `invoke`(it: String) {
    fragment.viewModel.createChat(fragment.args.parkId, fragment.args.userId, it)
    fragment.viewModel.newChatTitle = it
  }
}
