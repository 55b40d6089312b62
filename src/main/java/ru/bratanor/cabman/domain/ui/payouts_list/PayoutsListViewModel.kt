/*
 * Holds the state of the payouts list screen and passes requests to UserRepository inside
 * viewModelScope, which cancels them when the view model is cleared. Results arrive through
 * LiveData objects taken from the repository at construction rather than as return values. The
 * loading flag is raised here when a payouts or chat-creation request starts, but only stopLoading
 * lowers it. The filter, banner and chat fields are plain vars that outlive configuration changes
 * along with the view model.
 */
package ru.bratanor.cabman.domain.ui.payouts_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.Banner
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.remote.models.PayoutsListFilter
import ru.bratanor.cabman.data.remote.models.PayoutsListResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.PayoutsListArgs

class PayoutsListViewModel(
    private val userRepository: UserRepository,
    private val args: PayoutsListArgs
) : ViewModel() {

    /**
     * Read once at construction, so observers see the objects the repository returned at that
     * moment.
     */
    val payoutsList = userRepository.getPayoutsListResponse()
    val parkChatTitles = userRepository.getParkChatTitlesResponse()
    val createChat = userRepository.getChatCreateResponse()
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    /**
     * A plain list rather than LiveData, so updateBanners replaces its contents without notifying
     * anyone.
     */
    val banners = mutableListOf<Banner>()
    fun updateBanners(banners: List<Banner>) {
        this.banners.clear()
        this.banners.addAll(banners)
    }

    fun stopLoading() {
        _isLoading.value = false
    }

    var filterSelectedChip: String? = null
    var filterStartDate: String? = null
    var filterEndDate: String? = null
    var filterMethod: String = ""
    var bannerShown: Boolean = false
    var newChatTitle: String = ""
    var appFeedbackMessage: String = ""

    fun resetPayoutsList() {
        userRepository.resetPayoutsList()
    }

    fun resetCreateChat() {
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    fun getPayoutsList(parkId: String, userId: String, filter: PayoutsListFilter) {
        // LiveData.value must be set on the main thread, and it is set before the coroutine
        // starts.
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getPayoutsList(parkId, userId, filter)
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
            // The last argument is always an empty string here, and no loading state is raised for
            // sending.
            userRepository.sendChatMessage(parkId, userId, chatId, message, "")
        }
    }
}
