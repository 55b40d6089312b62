/*
 * Backs the add-payout-requisites screen. It forwards user actions to UserRepository inside
 * viewModelScope coroutines and exposes the repository's LiveData, so results reach the view
 * through those streams rather than through return values. Creating the ViewModel starts a
 * payout-settings request for the park and user in args. isLoading becomes true when a request
 * starts and becomes false only through stopLoading.
 */
package ru.bratanor.cabman.domain.ui.add_new_payout_requisites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.AddNewPayoutRequisitesResponse
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.remote.models.PayoutSettingsResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.AddNewPayoutRequisitesArgs

class AddNewPayoutRequisitesViewModel (private val userRepository: UserRepository, private val args: AddNewPayoutRequisitesArgs) : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * These are the repository's own LiveData objects, assigned directly, so the view observes the
     * streams the repository writes to.
     */
    val parkChatTitles: LiveData<ParkChatTitlesResponse> = userRepository.getParkChatTitlesResponse()
    val createChat: LiveData<ChatCreateResponse> = userRepository.getChatCreateResponse()
    val addNewPayoutRequisites: LiveData<AddNewPayoutRequisitesResponse> = userRepository.getAddNewPayoutRequisitesResponse()
    val payoutSettings: LiveData<PayoutSettingsResponse> = userRepository.getPayoutSettingsResponse()

    /**
     * Kept in the ViewModel so the values outlive configuration changes; no code in this class
     * reads them.
     */
    var selectedSbpBankId = ""
    var selectedSbpBankName = ""
    var newChatTitle = ""

    fun addRequisites(
        parkId: String,
        userId: String,
        paymentMethod: String,
        title: String,
        cardNumber: String,
        qiwiNumber: String,
        bic: String,
        account: String,
        receiver: String,
        receiverInn: String,
        sbpPhoneNumber: String,
        sbpBankId: String
    ){
        // Set synchronously before the coroutine starts. The outcome arrives through
        // addNewPayoutRequisites, and nothing here clears the flag again.
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.addNewPayoutRequisites(
                parkId,
                userId,
                paymentMethod,
                title,
                cardNumber,
                qiwiNumber,
                bic,
                account,
                receiver,
                receiverInn,
                sbpPhoneNumber,
                sbpBankId
            )
        }
    }

    fun resetAddNewPayoutRequisites() {
        userRepository.resetAddNewPayoutRequisites()
    }

    fun createChat(parkId: String, userId: String, title: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.createChat(parkId, userId, title)
        }
    }

    /**
     * Clears the stored chat message list as well as the chat-creation result.
     */
    fun resetCreateChat() {
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    /**
     * This is the only place in the class that sets isLoading back to false.
     */
    fun stopLoading() {
        _isLoading.value = false
    }

    /**
     * Runs once per ViewModel instance, so payout settings are fetched when the ViewModel is
     * created, not each time the view is recreated.
     */
    init {
        viewModelScope.launch {
            userRepository.getPayoutSettings(args.parkId, args.userId)
        }
    }
}
