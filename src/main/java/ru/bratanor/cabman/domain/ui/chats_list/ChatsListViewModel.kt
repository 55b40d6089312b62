/*
 * Keeps the state of a chats-list screen and passes its requests to UserRepository inside
 * viewModelScope. Results do not come back from these calls. They arrive through the LiveData that
 * the repository hands out when the model is built. Creating the model sets a seven-day date
 * range, then at once requests the chats list and the park chat titles. isLoading turns true
 * before a list or create request and turns false only through stopLoading or a getChatsList call
 * that passes false, so the screen must end the loading itself. The reset methods clear state held
 * in the repository.
 */
package ru.bratanor.cabman.domain.ui.chats_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.Calendar
import ru.bratanor.cabman.data.remote.models.Banner
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ChatsListFilter
import ru.bratanor.cabman.data.remote.models.ChatsListResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.ChatsListArgs
import ru.bratanor.cabman.utils.getDayMonthYearCalendar

class ChatsListViewModel(
    private val userRepository: UserRepository,
    private val args: ChatsListArgs
) : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    val loadings = ChatsListLoadings()

    /**
     * These three streams are taken from the repository once, so answers to the launches below
     * reach the view only through them.
     */
    val chatsList: LiveData<ChatsListResponse> = userRepository.getChatsListResponse()
    val parkChatTitles: LiveData<ParkChatTitlesResponse> = userRepository.getParkChatTitlesResponse()
    val createChat: LiveData<ChatCreateResponse> = userRepository.getChatCreateResponse()

    var filterSelectedChip: String? = null
    var newChatTitle: String = ""
    var searchText: String = ""
    var appFeedbackMessage: String = ""
    var bannerShown = false
    val banners = mutableListOf<Banner>()
    var filterStartDate: String?
    var filterEndDate: String?

    init {
        // Default filter range: the last seven days up to today
        val startDateCalendar = Calendar.getInstance()
        // Calendar.add rolls over month and year borders, so a date on the 3rd moves back to the
        // 26th or 27th of the month before.
        startDateCalendar.add(Calendar.DATE, -7)
        val endDateCalendar = Calendar.getInstance()
        filterEndDate = endDateCalendar.getDayMonthYearCalendar()
        filterStartDate = startDateCalendar.getDayMonthYearCalendar()
        // The first load uses a new ChatsListFilter rather than the stored start and end dates,
        // and shows the loading state.
        getChatsList(args.parkId, args.userId, true, ChatsListFilter())
        getParkChatTitles(args.parkId, args.userId)
    }

    fun getParkChatTitles(parkId: String, userId: String) {
        viewModelScope.launch {
            userRepository.getParkChatTitles(parkId, userId)
        }
    }

    fun getChatsList(parkId: String, userId: String, isLoading: Boolean, filter: ChatsListFilter) {
        // This is set on the calling thread before the coroutine starts, so it must be called from
        // the main thread, as LiveData.setValue requires.
        _isLoading.value = isLoading
        viewModelScope.launch {
            userRepository.getChatsList(parkId, userId, filter)
        }
    }

    fun createChat(parkId: String, userId: String, title: String, uniqueId: String? = null) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.createChat(parkId, userId, title, uniqueId)
        }
    }

    fun sendMessageToChat(parkId: String, userId: String, chatId: String, message: String) {
        viewModelScope.launch {
            userRepository.sendChatMessage(parkId, userId, chatId, message, "")
        }
    }

    fun updateBanners(banners: List<Banner>) {
        // Clearing and refilling keeps the same list instance that the banners property exposes.
        this.banners.clear()
        this.banners.addAll(banners)
    }

    fun stopLoading() {
        _isLoading.value = false
    }

    fun resetChatsList() {
        userRepository.resetChatsList()
    }

    fun resetChatFragment() {
        userRepository.resetChatFragment()
    }

    fun resetCreateChat() {
        // The chat messages list is cleared together with the create-chat state.
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

}
