/*
 * Callback that takes the chosen start date, end date and chip. It saves them on the fragment's
 * view model, then requests a loading reload of the chats list for the fragment's park and user.
 */
package ru.bratanor.cabman.domain.ui.chats_list

import ru.bratanor.cabman.data.remote.models.ChatsListFilter

/**
 * Stores the chosen filter and reloads the chats list with it.
 */
internal class ChatsListFragmentSetupUIClosure4x1(
  private val fragment: ChatsListFragment
) : Function6<String?, String?, String?, String?, String?, String?, Unit> {
  override fun invoke(
    startDate: String?,
    endDate: String?,
    chip: String?,
    argsDateStart: String?,
    argsDateEnd: String?,
    argsChipSelected: String?
  ) {
    fragment.viewModel.filterSelectedChip = chip
    fragment.viewModel.filterStartDate = startDate
    fragment.viewModel.filterEndDate = endDate
    // A null startDate or endDate is passed into ChatsListFilter as the string "FALSE". Only
    // startDate, endDate and chip are read.
    fragment.viewModel.getChatsList(
      parkId = fragment.args.parkId,
      userId = fragment.args.userId,
      isLoading = true,
      filter = ChatsListFilter(startDate ?: "FALSE", endDate ?: "FALSE")
    )
  }
}
