/*
 * Callback that clears the selected chip, stores a filter window running from seven days ago to
 * today, and reloads the chats list.
 */
package ru.bratanor.cabman.domain.ui.chats_list

import java.util.Calendar
import ru.bratanor.cabman.data.remote.models.ChatsListFilter
import ru.bratanor.cabman.utils.getDayMonthYearCalendar

/**
 * Resets the filter to the last seven days and reloads the chats list.
 */
internal class ChatsListFragmentSetupUIClosure4x2(
  private val fragment: ChatsListFragment
) : Function0<Unit> {
  override fun invoke() {
    fragment.viewModel.filterSelectedChip = null
    val cal = Calendar.getInstance()
    // cal starts at the current time and moves back seven days, so on the 10th the stored start is
    // the 3rd. The end date uses a separate fresh Calendar.
    cal.add(Calendar.DATE, -7)
    fragment.viewModel.filterEndDate = getDayMonthYearCalendar(Calendar.getInstance())
    fragment.viewModel.filterStartDate = getDayMonthYearCalendar(cal)
    // The request passes a default ChatsListFilter(), not the dates stored above.
    fragment.viewModel.getChatsList(fragment.args.parkId, fragment.args.userId, true, ChatsListFilter())
  }
}
