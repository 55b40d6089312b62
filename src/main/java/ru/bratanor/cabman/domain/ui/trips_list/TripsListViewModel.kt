/*
 * Holds the trips list screen state: a loading flag, the filter period and chip, and LiveData for
 * trips, park chat titles and chat creation taken from the repository. Requests run in
 * viewModelScope and deliver their results into those repository LiveData instead of returning
 * them. The loading flag is raised here but lowered only when the screen calls stopLoading.
 */
package ru.bratanor.cabman.domain.ui.trips_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.remote.models.TripsListFilter
import ru.bratanor.cabman.data.remote.models.TripsListResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.utils.getDayMonthYearCalendar

class TripsListViewModel(
    private val userRepository: UserRepository
) : ViewModel() {
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    val tripsList: LiveData<TripsListResponse> = userRepository.getTripsListResponse()
    val parkChatTitles: LiveData<ParkChatTitlesResponse> = userRepository.getParkChatTitlesResponse()
    val createChat: LiveData<ChatCreateResponse> = userRepository.getChatCreateResponse()

    var newChatTitle = ""

    var filterEndDate: String?
    var filterStartDate: String?

    // Default filter period: the last seven days up to today
    init {
        // Moving the calendar back seven days means a run on the 10th of a month gives a start on
        // the 3rd. Calendar.add rolls into the previous month when needed.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, -7)
        val newDate = Calendar.getInstance()
        filterEndDate = getDayMonthYearCalendar(newDate)
        filterStartDate = getDayMonthYearCalendar(calendar)
    }

    /**
     * This is declared after init, so it is set to null only after the default dates have been
     * assigned.
     */
    var filterSelectedChip: String? = null

    fun getTripsList(
        parkId: String, userId: String,  filter: TripsListFilter
    ) {
        // The LiveData value is set directly, so this must be called on the main thread.
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getTripsList(parkId, userId, filter)
        }
    }

    fun createChat(parkId: String, userId: String, title: String){
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.createChat(parkId, userId, title)
        }
    }

    fun resetTripsList(){
        userRepository.resetTripsList()
    }

    fun resetTripDetail(){
        userRepository.resetTripDetail()
    }

    fun resetCreateChat(){
        // The chat message list is cleared along with the create-chat result.
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    fun stopLoading(){
        _isLoading.value = false
    }
}
