/*
 * Backs the news detail screen. On creation it requests the article named by its args, and each
 * action starts a repository call in viewModelScope while raising isLoading. Results arrive
 * through LiveData that the repository itself supplies, so the view observes them there. The view
 * calls stopLoading once a result is handled, because nothing else here clears isLoading.
 */
package ru.bratanor.cabman.domain.ui.news_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ConfirmReadNewsResponse
import ru.bratanor.cabman.data.remote.models.NewsDetailResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.NewsDetailArgs

class NewsDetailViewModel(private val userRepository: UserRepository, args: NewsDetailArgs) : ViewModel() {

    val loadings = NewsDetailLoadings()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Exposed straight from the repository, so every value the repository posts reaches observers
     * here; this class never writes to it.
     */
    val newsDetail: LiveData<NewsDetailResponse> = userRepository.getNewsDetailResponse()

    val confirmReadNews: LiveData<ConfirmReadNewsResponse> = userRepository.getConfirmReadNewsResponse()

    val createChat: LiveData<ChatCreateResponse> = userRepository.getChatCreateResponse()

    /**
     * Held for the view to read and set; nothing in this class reads it.
     */
    var newChatTitle = ""

    init {
        getNewsDetail(args.parkId, args.userId, args.newsId)
    }

    fun createChat(parkId: String, userId: String, title: String, newsId: String) {
        // Set synchronously before the coroutine starts, which LiveData allows only on the main
        // thread; only stopLoading sets it back to false.
        _isLoading.value = true
        loadings.comment = true
        viewModelScope.launch {
            userRepository.createChat(parkId, userId, title, newsId)
        }
    }

    fun confirmReadNews(parkId: String, userId: String, newsId: String) {
        _isLoading.value = true
        loadings.confirm = true
        viewModelScope.launch {
            userRepository.confirmReadNews(parkId, userId, newsId)
        }
    }

    fun resetConfirmReadNews() {
        userRepository.resetConfirmReadNews()
    }

    fun getNewsDetail(parkId: String, userId: String, newsId: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getNewsDetail(parkId, userId, newsId)
        }
    }

    fun resetCreateChat() {
        userRepository.resetCreateChat()
    }

    fun resetNewsDetail() {
        userRepository.resetNewsDetail()
    }

    fun stopLoading() {
        _isLoading.value = false
    }

}
