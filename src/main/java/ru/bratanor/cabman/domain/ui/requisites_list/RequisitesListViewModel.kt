/*
 * Runs the payout requisites screen by starting repository calls in viewModelScope and passing on
 * the repository's own LiveData, so results arrive through those streams rather than as return
 * values. The park and user ids for deletion come from the constructor args, while fetching and
 * chat creation take them as parameters. Loading state is switched on here when a call starts, but
 * the caller must clear it through stopLoading or loadings.delete. The reset methods only delegate
 * to the repository's reset calls.
 */
package ru.bratanor.cabman.domain.ui.requisites_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ru.bratanor.cabman.data.remote.models.Banner
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.DeletePayoutRequisitesResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.remote.models.PayoutSettingsResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.RequisitesListArgs

class RequisitesListViewModel(private val userRepository: UserRepository, private val args: RequisitesListArgs) : ViewModel() {
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    /**
     * A shared mutable object: delete is set to true here but never back to false in this class,
     * so whoever observes it must clear it.
     */
    val loadings = RequisitesListLoadings()
    /**
     * These are the same LiveData instances the repository holds, so anything else using that
     * repository sees the same values.
     */
    val deleteRequisite: LiveData<DeletePayoutRequisitesResponse> = userRepository.deletePayoutRequisitesResponse
    val requisitesList: LiveData<PayoutSettingsResponse> = userRepository.payoutSettingsResponse
    val parkChatTitles: LiveData<ParkChatTitlesResponse> = userRepository.parkChatTitlesResponse
    val createChat: LiveData<ChatCreateResponse> = userRepository.chatCreateResponse
    /**
     * Plain fields kept in the ViewModel so the draft chat title, the banner flag and the feedback
     * text survive configuration changes.
     */
    var newChatTitle: String = ""
    var bannerShown: Boolean = false
    var appFeedbackMessage: String = ""
    val banners: MutableList<Banner> = mutableListOf()

    fun getRequisitesList(parkId: String, userId: String) {
        _isLoading.value = true
        // The reset runs before the launch, so the previous payout settings are cleared before the
        // new request starts.
        resetRequisitesList()
        viewModelScope.launch {
            userRepository.getPayoutSettings(parkId, userId)
        }
    }

    /**
     * Takes the park and user ids from args, not from the caller, and the result arrives on the
     * deleteRequisite LiveData.
     */
    fun deleteRequisite(requisitesId: String) {
        loadings.delete = true
        viewModelScope.launch {
            userRepository.deletePayoutRequisites(args.parkId, args.userId, requisitesId)
        }
    }

    /**
     * uniqueId defaults to null and is passed through unchanged, and the outcome arrives on
     * createChat.
     */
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

    /**
     * Replaces the contents in place, so the banners reference keeps pointing at the same list
     * object.
     */
    fun updateBanners(banners: List<Banner>) {
        this.banners.clear() // Clear the existing list
        this.banners.addAll(banners) // Add new banners
    }

    fun resetRequisitesList() {
        userRepository.resetPayoutSettings()
    }

    fun resetDeleteRequisite() {
        userRepository.resetDeletePayoutRequisites()
    }

    fun resetCreateChat() {
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    /**
     * Only this method sets isLoading back to false; getRequisitesList and createChat set it to
     * true and never clear it.
     */
    fun stopLoading() {
        _isLoading.value = false
    }
}
