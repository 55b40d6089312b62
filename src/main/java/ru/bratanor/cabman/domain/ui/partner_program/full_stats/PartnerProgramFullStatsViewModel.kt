/*
 * Backs the full partner-program stats screen. It launches repository requests in viewModelScope
 * and re-exposes the repository's LiveData for stats, park chat titles and chat creation, so
 * results reach observers through those streams and not through return values. isLoading is set
 * true when either request starts and turns false only through stopLoading, so the observer must
 * call that once a result arrives. The filter fields and newChatTitle are plain mutable screen
 * state.
 */
package ru.bratanor.cabman.domain.ui.partner_program.full_stats

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.remote.models.PartnerProgramStatsFilters
import ru.bratanor.cabman.data.remote.models.PartnerProgramStatsResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.PartnerProgramFullStatsArgs

class PartnerProgramFullStatsViewModel(
    private val userRepository: UserRepository,
    private val fullStatsArgs: PartnerProgramFullStatsArgs
) : ViewModel() {

    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val isLoading: LiveData<Boolean> = _isLoading

    var filterStartDate: String? = null
    var filterEndDate: String? = null
    var filterSelectedChip: String? = null

    /**
     * parkId and userId always come from the construction args, and only the filters change per
     * call; the response is collected through stats.
     */
    fun getStats(filters: PartnerProgramStatsFilters) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getPartnerProgramStats(
                parkId = fullStatsArgs.parkId,
                userId = fullStatsArgs.userId,
                filters = filters
            )
        }
    }

    /**
     * This is the repository's own stream, so resetStats clears what this property emits.
     */
    val stats: LiveData<PartnerProgramStatsResponse> = userRepository.partnerProgramStatsResponse

    fun resetStats() {
        userRepository.resetPartnerProgramStats()
    }


    val parkChatTitles: LiveData<ParkChatTitlesResponse> = userRepository.parkChatTitlesResponse

    /**
     * Unlike getStats, the ids come from the caller and not from fullStatsArgs; the result arrives
     * through createChat.
     */
    fun createChat(parkId: String, userId: String, title: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.createChat(parkId, userId, title = title)
        }
    }

    val createChat: LiveData<ChatCreateResponse> = userRepository.chatCreateResponse

    var newChatTitle: String = ""

    /**
     * Clears the repository's chat message list as well as the create-chat response.
     */
    fun resetCreateChat() {
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    /**
     * This is the only place the loading flag goes false.
     */
    fun stopLoading() {
        _isLoading.value = false
    }
}
