/*
 * Backs a screen listing photocontrols for one park and user, with a way to open a chat. Requests
 * run in viewModelScope through the repository, and results come back through the repository's
 * LiveData, which is exposed here unchanged. Each request raises a loading flag that only
 * stopLoading lowers, so the observing screen must call it once a result arrives.
 */
package ru.bratanor.cabman.domain.ui.photocontrols_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.util.Calendar

import kotlinx.coroutines.launch

import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.remote.models.PhotocontrolsListFilter
import ru.bratanor.cabman.data.remote.models.PhotocontrolsListResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.PhotocontrolsListArgs
import ru.bratanor.cabman.utils.getDayMonthYearCalendar

class PhotocontrolsListViewModel(
    private val userRepository: UserRepository,
    private val args: PhotocontrolsListArgs
) : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading : LiveData<Boolean>
        get() = _isLoading

    /**
     * This is the repository's own LiveData instance, so any value the repository posts shows up
     * here with no copying.
     */
    val photocontrolsList : LiveData<PhotocontrolsListResponse> =
        userRepository.photocontrolsListResponse

    val parkChatTitles: LiveData<ParkChatTitlesResponse> =
        userRepository.parkChatTitlesResponse

    val createChat : LiveData<ChatCreateResponse> =
        userRepository.chatCreateResponse

    var filterStartDate: String?
    var filterEndDate: String?
    var filterSource: String = "FALSE"
    var filterStatus: String = "FALSE"
    var filterSelectedChip: String? = null
    var newChatTitle: String = ""


    /**
     * Defaults the date filter to the last seven days; on 3 March, for example, the start rolls
     * back across the month to 24 February. The first fetch passes a default-constructed filter,
     * not these dates.
     */
    init {
        val start = Calendar.getInstance()
        start.add(Calendar.DATE, -7)
        val end = Calendar.getInstance()
        filterEndDate = end.getDayMonthYearCalendar()
        filterStartDate = start.getDayMonthYearCalendar()
        getPhotocontrolsList(args.parkId, args.userId, PhotocontrolsListFilter())
    }

    fun getPhotocontrolsList(parkId: String, userId: String, filter: PhotocontrolsListFilter) {
        // Set before launching so the spinner shows at once; nothing in this class clears it after
        // the call finishes.
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getPhotocontrolsList(parkId, userId, filter)
        }
    }

    fun createChat(parkId: String, userId: String, title: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.createChat(
                parkId, userId, title
            )
        }
    }

    fun resetPhotocontrolsList() {
        userRepository.resetPhotocontrolsList()
    }

    fun resetPhotocontrolPassingFragment() {
        userRepository.resetPhotocontrolPassingFragment()
    }

    fun resetCreateChat() {
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    fun stopLoading() {
        _isLoading.value = false
    }
}
