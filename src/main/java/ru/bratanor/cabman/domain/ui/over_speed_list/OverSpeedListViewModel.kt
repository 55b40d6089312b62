/*
 * Backs a screen that lists over-speed records and lets the user open a chat about one. The
 * request methods start repository calls in viewModelScope and return nothing. Results arrive
 * through the repository-backed LiveData fields, which the screen observes. The loading flag is
 * set to true at each request and set back to false only in stopLoading, so the screen must call
 * it once a result arrives. Filter and title fields hold screen state across configuration
 * changes, and the filter dates default to a one-week range.
 */
package ru.bratanor.cabman.domain.ui.over_speed_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.Calendar
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.OverSpeedListFilters
import ru.bratanor.cabman.data.remote.models.OverSpeedListResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.OverSpeedListArgs
import ru.bratanor.cabman.utils.getDayMonthYearCalendar

class OverSpeedListViewModel(
    private val userRepository: UserRepository,
    private val overSpeedListArgs: OverSpeedListArgs
) : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    /**
     * These are the repository's own LiveData objects, so observers also see values changed by the
     * reset methods below.
     */
    val overSpeedList: LiveData<OverSpeedListResponse> = userRepository.getOverSpeedListResponse()
    val parkChatTitles: LiveData<ParkChatTitlesResponse> = userRepository.getParkChatTitlesResponse()
    val createChat: LiveData<ChatCreateResponse> = userRepository.getChatCreateResponse()

    fun getOverSpeedList(parkId: String, userId: String, filters: OverSpeedListFilters) {
        // Set on the calling thread before the coroutine starts, so the progress state shows at
        // once; nothing in this class clears it except stopLoading.
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getOverSpeedList(parkId, userId, filters)
        }
    }

    fun createChat(parkId: String, userId: String, title: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.createChat(parkId, userId, title)
        }
    }

    fun resetOverSpeedList() {
        userRepository.resetOverSpeedListResponse()
    }

    fun resetCreateChat() {
        // The chat message list is cleared together with the create-chat response.
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    fun stopLoading() {
        _isLoading.value = false
    }

    var filterSelectedChip: String? = null
    var newChatTitle: String = ""

    /**
     * These have no initializer, so the init block below must assign both before construction
     * ends; Kotlin runs initializers and init blocks in declaration order.
     */
    var filterEndDate: String?
    var filterStartDate: String?


    init {
        // Default filter range: the last seven days up to today
        val currentCalendar: Calendar = Calendar.getInstance()
        val oldCalendar: Calendar = Calendar.getInstance()

        // Calendar.add rolls the month and year back as needed, so a current date of 3 January
        // gives a start date of 27 December of the previous year.
        oldCalendar.add(Calendar.DAY_OF_MONTH, -7)
        filterEndDate =  currentCalendar.getDayMonthYearCalendar()
        filterStartDate =  oldCalendar.getDayMonthYearCalendar()
    }
}
