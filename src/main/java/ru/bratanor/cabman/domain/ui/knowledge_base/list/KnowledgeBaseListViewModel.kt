/*
 * Drives a knowledge base list screen: each request method sets the loading flag and starts a
 * repository call in viewModelScope. Results do not come back as return values; they reach the
 * screen through LiveData taken straight from the repository. The loading flag stays true until
 * stopLoading is called. The reset methods clear the results the repository has stored.
 */
package ru.bratanor.cabman.domain.ui.knowledge_base.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.KnowledgeBaseItem
import ru.bratanor.cabman.data.remote.models.KnowledgeBaseSearchResponse
import ru.bratanor.cabman.data.remote.models.KnowledgeBaseTreeResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.KnowledgeBaseListArgs

class KnowledgeBaseListViewModel(private val userRepository: UserRepository,
                                 private val knowledgeBaseArgs: KnowledgeBaseListArgs
): ViewModel() {

    /**
     * Same LiveData object as the repository's, so any value it already holds is delivered to a
     * new observer at once.
     */
    val knowledgeBaseTree : LiveData<KnowledgeBaseTreeResponse> =
        userRepository.knowledgeBaseTreeResponse

    val filterResult : LiveData<KnowledgeBaseSearchResponse> =
        userRepository.knowledgeBaseSearchResponse

    /**
     * Each request method sets this to true, and only stopLoading sets it back to false, so the
     * observer has to call stopLoading once a result arrives.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading


    val parkChatTitles : LiveData<ParkChatTitlesResponse> =
        userRepository.parkChatTitlesResponse

    val createChat : LiveData<ChatCreateResponse> =
        userRepository.chatCreateResponse

    var newChatTitle: String = ""

    var filter: String = ""

    fun filter(text: String) {
        _isLoading.value = true
        viewModelScope.launch {
            // Park and user come from the constructor args, and the result lands in filterResult.
            userRepository.knowledgeBaseSearch(knowledgeBaseArgs.parkId,
                knowledgeBaseArgs.userId, text)
        }
    }

    fun getKnowledgeBaseTree() {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getKnowledgeBaseTree(knowledgeBaseArgs.parkId,
                knowledgeBaseArgs.userId)
        }
    }

    /**
     * Unlike the other requests, this one takes park and user ids from the caller instead of
     * knowledgeBaseArgs; the outcome arrives through the createChat LiveData.
     */
    fun createChat(parkId: String, userId: String, title: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.createChat(parkId, userId, title)
        }
    }

    fun resetKnowledgeBaseTree() {
        userRepository.resetKnowledgeBaseTree()
    }

    fun resetKnowledgeBaseFilter() {
        userRepository.resetKnowledgeBaseSearch()
    }

    fun resetCreateChat() {
        // Clears the chat messages list as well as the stored create-chat result.
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    fun stopLoading() {
        _isLoading.value = false
    }

    // Breadth-first search through the tree; returns the children of the item with the given id
    fun findItemBy(id: String?, tree: List<KnowledgeBaseItem>?) : List<KnowledgeBaseItem>? {

        if (tree == null) return null

        when (id) {
            // A null id stands for the root level, so the whole top-level list is returned.
            null -> return tree

            else -> {
                val queue = mutableListOf<KnowledgeBaseItem>()
                queue.addAll(tree)
                while (queue.isNotEmpty()) {
                    val firstItem = queue.first()
                    // The first match in breadth-first order wins; its items can themselves be
                    // null, which gives the same result as no match.
                    if (firstItem.id == id) {
                        return firstItem.items
                    } else {
                        if (firstItem.items != null) {
                            queue.addAll(firstItem.items.orEmpty())
                        }
                        // The head is removed only after its children are queued, which keeps the
                        // order breadth-first. For example, with tree [A(items [B])] and id B, A
                        // is checked, B is queued and A is dropped; then B matches and B's items
                        // are returned.
                        queue.removeFirst()
                    }
                }
            }
        }
        return null
    }
}
