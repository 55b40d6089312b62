/*
 * Starts repository requests for a rental agreement and for chat creation inside viewModelScope,
 * and exposes the repository's own LiveData, so results arrive through rentalAgreement,
 * parkChatTitles and createChat rather than as return values. isLoading is set to true when a
 * request starts but is cleared only by stopLoading, which the screen must call once it has
 * observed a result. The reset methods clear the repository's state between uses of the screen.
 */
package ru.bratanor.cabman.domain.ui.rental_agreement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.Banner
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.remote.models.RentalAgreementResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.RentalAgreementArgs

class RentalAgreementViewModel(
    private val userRepository: UserRepository,
    private val args: RentalAgreementArgs
) : ViewModel() {

    /**
     * A plain field rather than LiveData, so it lasts as long as the view model but nothing can
     * observe its changes.
     */
    var bannerShown: Boolean = false

    // состояния-события жизненного цикла экрана

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading

    // состояния-события жизненного цикла экрана

    // информация

    val rentalAgreement: LiveData<RentalAgreementResponse> = userRepository.getRentalAgreementResponse()
    val parkChatTitles: LiveData<ParkChatTitlesResponse> = userRepository.getParkChatTitlesResponse()
    val createChat: LiveData<ChatCreateResponse> = userRepository.getChatCreateResponse()
    var newChatTitle: String = ""
    var appFeedbackMessage: String = ""
    val banners: MutableList<Banner> = mutableListOf()

    // информация

    // методы

    fun getRentalAgreement(parkId: String, userId: String) {
        // LiveData.value must be set on the main thread, so this happens before the coroutine is
        // launched.
        _isLoading.value = true
        viewModelScope.launch {
            // The response is not returned here; it is published through rentalAgreement.
            userRepository.getRentalAgreement(parkId, userId)
        }
    }

    fun createChat(parkId: String, userId: String, title: String, uniqueId: String? = null) {
        _isLoading.value = true
        viewModelScope.launch {
            // The result is published through createChat; uniqueId is passed on as given, null by
            // default.
            userRepository.createChat(parkId, userId, title, uniqueId)
        }
    }

    /**
     * Unlike the two requests above, this one does not set isLoading.
     */
    fun sendMessageToChat(parkId: String, userId: String, chatId: String, message: String) {
        viewModelScope.launch {
            userRepository.sendChatMessage(parkId, userId, chatId, message, "")
        }
    }

    /**
     * The existing list is updated in place, so any holder of banners sees the new contents.
     */
    fun updateBanners(banners: List<Banner>) {
        this.banners.clear()
        this.banners.addAll(banners)
    }

    fun resetRentalAgreementDetail() {
        userRepository.resetRentalAgreementDetail()
    }

    fun resetRentalAgreementDetailDocuments() {
        userRepository.resetRentalAgreementDetailDocuments()
    }

    fun resetRentalAgreement() {
        userRepository.resetRentalAgreement()
    }

    /**
     * The chat messages list is cleared along with the create-chat result.
     */
    fun resetCreateChat() {
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    fun stopLoading() {
        _isLoading.value = false
    }

    // методы

}
