/*
 * Holds the state for a news list screen. It starts loading the list for the park and user from
 * its arguments as soon as it is built, and it forwards chat, confirmation and reset requests to
 * the repository on the view model's coroutine scope. None of these launches returns a result
 * here, so the screen reads outcomes from the repository-provided fields. isLoading is set by the
 * list, create-chat and confirm-all calls and is cleared only by stopLoading.
 */
package ru.bratanor.cabman.domain.ui.news_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.AllNewsConfirmedResponse
import ru.bratanor.cabman.data.remote.models.Banner
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.NewsListResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.NewsListArgs

class NewsListViewModel(
    private val userRepository: UserRepository,
    private val newsListArgs: NewsListArgs,
) : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    /**
     * Only setAllNewsConfirmed touches it here, by setting its confirmedAll flag.
     */
    val loadings = NewsListLoadings()

    /**
     * Assigned once at construction and never reassigned, so observers can attach to them before
     * any request runs.
     */
    val allNewsConfirmed = userRepository.getAllNewsConfirmedResponse()
    val newsList = userRepository.getNewsListResponse()

    val parkChatTitles = userRepository.getParkChatTitlesResponse()

    val createChat = userRepository.getChatCreateResponse()

    var newChatTitle = String() // для диалога создания новой темы
    var appFeedbackMessage = String() // для диалога поддержки

    /**
     * Because loading starts here, isLoading is already true when the screen first observes it and
     * stays true until stopLoading.
     */
    init {
        getNewsList(newsListArgs.parkId, newsListArgs.userId)
    }

    fun getNewsList(parkId: String, userId: String) {
        _isLoading.value = true //показать ProgressBar
        viewModelScope.launch {
            userRepository.getNewsList(parkId, userId)
        }

    }

    /**
     * uniqueId defaults to null and is passed to the repository unchanged.
     */
    fun createChat(parkId: String, userId: String, title: String, uniqueId: String? = null) {
        _isLoading.value = true //показать ProgressBar
        viewModelScope.launch {
            userRepository.createChat(parkId, userId, title, uniqueId)
        }

    }


    /**
     * Unlike getNewsList, it always uses the park and user from the constructor arguments.
     */
    fun setAllNewsConfirmed() {
        _isLoading.value = true //показать ProgressBar
        loadings.confirmedAll = true
        viewModelScope.launch {
            userRepository.setAllNewsConfirmed(newsListArgs.parkId, newsListArgs.userId)
        }
    }

    fun resetAllNewsConfirmed() {
        userRepository.resetAllNewsConfirmed()
    }

    /**
     * Unlike the other requests, it leaves isLoading unchanged.
     */
    fun sendMessageToChat(parkId: String, userId: String, chatId: String, message: String) {
        viewModelScope.launch {
            userRepository.sendChatMessage(parkId, userId, chatId, message, "")
        }
    }

    var bannerShown: Boolean = false
    val banners = mutableListOf<Banner>()

    /**
     * Replaces the contents in place, so anything holding the banners list keeps the same object.
     */
    fun updateBanners(banners: List<Banner>){
        this.banners.clear()
        this.banners.addAll(banners)
    }

    fun resetNewsDetail() {
        userRepository.resetNewsDetail()
    }

    fun resetNewsList() {
        userRepository.resetNewsList()
    }

    /**
     * Clears the chat message list before the create-chat result.
     */
    fun resetCreateChat() {
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    /**
     * The only place isLoading becomes false, so the screen must call this after each result
     * arrives.
     */
    fun stopLoading() {
        _isLoading.value = false
    }
}
