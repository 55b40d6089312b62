/*
 * Holds the state of the tops screen and starts its requests in viewModelScope. Its response
 * LiveData fields are the repository's own LiveData objects, so results come back through them
 * rather than as return values. Each request method except sendMessageToChat sets isLoading to
 * true before launching, and only stopLoading sets it back to false, so whoever observes a result
 * must call stopLoading. The reset methods forward to the matching repository reset calls.
 */
package ru.bratanor.cabman.domain.ui.tops

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.ActiveTopsResponse
import ru.bratanor.cabman.data.remote.models.Banner
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.remote.models.TopHideNameResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.TopsArgs

class TopsViewModel(private val userRepository: UserRepository, private val args: TopsArgs) : ViewModel() {

    var bannerShown = false

    private val _isLoading = MutableLiveData<Boolean>()

    val isLoading: LiveData<Boolean>
        get() = _isLoading
    val loadings = TopsLoadings()
    /**
     * Holds the repository's LiveData reference itself, so observers here and elsewhere in the
     * repository see the same values.
     */
    val hideName: LiveData<TopHideNameResponse> = userRepository.topHideNameResponse
    val activeTops: LiveData<ActiveTopsResponse> = userRepository.activeTopsResponse
    val parkChatTitles: LiveData<ParkChatTitlesResponse> = userRepository.parkChatTitlesResponse
    val createChat: LiveData<ChatCreateResponse> = userRepository.chatCreateResponse

    var newChatTitle = ""
    var appFeedbackMessage = ""
        set(value) {
            field = value
        }

    /**
     * Sets isLoading on the calling thread before the coroutine starts, so this must be called
     * from the main thread; the result arrives through activeTops.
     */
    fun getActiveTops(parkId: String, userId: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getActiveTops(parkId, userId)
        }
    }

    /**
     * Besides the shared isLoading, sets the hideName flag in loadings; nothing in this class
     * clears that flag.
     */
    fun hideName(parkId: String, userId: String, hide: Boolean) {
        _isLoading.value = true
        loadings.hideName = true
        viewModelScope.launch {
            userRepository.topHideName(parkId, userId, hide)
        }
    }

    fun createChat(parkId: String, userId: String, title: String, uniqueId: String? = null) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.createChat(parkId, userId, title, uniqueId)
        }
    }

    /**
     * Unlike the other requests, this leaves isLoading unchanged.
     */
    fun sendMessageToChat(parkId: String, userId: String, chatId: String, message: String) {
        viewModelScope.launch {
            userRepository.sendChatMessage(parkId, userId, chatId, message, "")
        }
    }

    fun resetActiveTops(){
        userRepository.resetActiveTops()
    }
    fun resetActiveTopFramgment(){
        userRepository.resetActiveTopFramgment()
    }
    fun resetHideName(){
        userRepository.resetTopHideName()
    }

    fun resetCreateChat(){
        // Clears the chat message list first, then the stored create-chat response.
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    fun stopLoading() {
        _isLoading.value = false
    }

    val banners = mutableListOf<Banner>()

    /**
     * Refills the existing list instead of assigning a new one, so anyone holding banners sees the
     * new contents; passing this.banners itself would clear it and leave it empty.
     */
    fun updateBanners(banners: List<Banner>){
        this.banners.clear()
        this.banners.addAll(banners)
    }
}
