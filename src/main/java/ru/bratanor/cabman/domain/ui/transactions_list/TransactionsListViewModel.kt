/*
 * Holds the transactions list screen's state: filter dates, the selected chip, a loading flag, and
 * LiveData responses taken from UserRepository. Request methods set isLoading to true and launch
 * the repository call in viewModelScope. Results come back only through the repository's LiveData,
 * and the flag stays true until stopLoading is called. The reset methods clear the stored
 * responses in the repository.
 */
package ru.bratanor.cabman.domain.ui.transactions_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.remote.models.TransactionsListFilter
import ru.bratanor.cabman.data.remote.models.TransactionsListResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.TransactionsListArgs
import ru.bratanor.cabman.utils.getDayMonthYearCalendar

class TransactionsListViewModel(
  private val userRepository: UserRepository,
  private val args: TransactionsListArgs
) : ViewModel() {

  /**
   * Left without an initializer here because init assigns both dates from the current calendar.
   */
  var filterStartDate: String?
  var filterEndDate: String?
  var filterSelectedChip: String? = null
  private val _isLoading = MutableLiveData<Boolean>()
  val isLoading: LiveData<Boolean>
    get() = _isLoading

  /**
   * Taken once at construction. The launch calls below return nothing, so these are the only
   * channels for their results.
   */
  val transactionsList: LiveData<TransactionsListResponse> = userRepository.getTransactionsListResponse()
  val parkChatTitles: LiveData<ParkChatTitlesResponse> = userRepository.getParkChatTitlesResponse()
  val createChat: LiveData<ChatCreateResponse> = userRepository.getChatCreateResponse()
  var newChatTitle: String = ""

  init {
    // Default filter range: the last seven days up to today
    val calendarStart = Calendar.getInstance()
    // Calendar.add rolls over month and year borders: on day 10 of a month the start is day 3, and
    // on day 2 it falls in the previous month.
    calendarStart.add(Calendar.DATE, -7)
    val calendarEnd = Calendar.getInstance()

    filterEndDate = getDayMonthYearCalendar(calendarEnd)
    filterStartDate = getDayMonthYearCalendar(calendarStart)
  }

  fun getTransactionsList(parkId: String, userId: String, filter: TransactionsListFilter) {
    // Set synchronously through value, so it must be called on the main thread, before the request
    // starts.
    _isLoading.value = true
    // The coroutine is cancelled when the view model is cleared, so a request still running is
    // dropped.
    viewModelScope.launch {
      userRepository.getTransactionsList(parkId, userId, filter)
    }
  }

  fun createChat(parkId: String, userId: String, title: String) {
    _isLoading.value = true
    viewModelScope.launch {
      userRepository.createChat(parkId, userId, title)
    }
  }

  fun resetTransactionsList() = userRepository.resetTransactionsList()

  fun resetCreateChat() {
    // Chat messages are cleared together with the create-chat response.
    userRepository.resetChatMessagesList()
    userRepository.resetCreateChat()
  }

  fun stopLoading() {
    _isLoading.value = false
  }
}
