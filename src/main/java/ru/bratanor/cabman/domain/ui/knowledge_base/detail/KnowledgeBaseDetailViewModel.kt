/*
 * Serves one knowledge-base article screen. It does not hold its own copies of data: it exposes
 * the LiveData the repository returns for the article detail, the park chat titles and chat
 * creation. Its methods only start repository calls in viewModelScope or reset repository state,
 * and results reach the screen through those shared LiveData. isLoading turns true when a request
 * starts and stays true until the screen calls stopLoading.
 */
package ru.bratanor.cabman.domain.ui.knowledge_base.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.KnowledgeBaseDetailResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.KnowledgeBaseDetailArgs

class KnowledgeBaseDetailViewModel(
    private val userRepository: UserRepository,
    private val knowledgeBaseArgs: KnowledgeBaseDetailArgs
) : ViewModel() {

    /**
     * Taken once at construction from the repository; this class only reads it, and
     * loadKnowledgeBaseDetail fills it indirectly.
     */
    val knowledgeBaseDetail: LiveData<KnowledgeBaseDetailResponse> =
        userRepository.getKnowledgeBaseDetailResponse()

    /**
     * Set by the list screen's create-chat callback to the title it submitted; it stays empty
     * until then.
     */
    var newChatTitle = ""

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    val parkChatTitles: LiveData<ParkChatTitlesResponse> =
        userRepository.getParkChatTitlesResponse()

    val createChat: LiveData<ChatCreateResponse> =
        userRepository.getChatCreateResponse()

    fun loadKnowledgeBaseDetail() {
        // Set on the calling thread before the coroutine starts; nothing in this class clears it
        // except stopLoading.
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getKnowledgeBaseDetail(
                knowledgeBaseArgs.parkId,
                knowledgeBaseArgs.userId,
                knowledgeBaseArgs.articleId
            )
        }
    }


    fun createChat(parkId:String, userId: String, title:String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.createChat(parkId, userId, title)
        }
    }


    fun resetKnowledgeBaseDetail() {
        userRepository.resetKnowledgeBaseDetail()
    }

    fun resetCreateChat(){
        // The chat messages list is cleared before the create-chat result is cleared.
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    fun stopLoading() {
        _isLoading.value = false
    }
}
