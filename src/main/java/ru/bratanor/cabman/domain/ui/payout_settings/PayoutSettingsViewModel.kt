/*
 * Holds the state of the payout settings screen and passes its requests to UserRepository. Each
 * request method raises a loading flag, then runs the repository call in viewModelScope, so the
 * call is cancelled when the ViewModel is cleared. The methods return nothing: results reach the
 * UI only through the LiveData taken from the repository at construction. The UI hides the spinner
 * with stopLoading and clears old results with the reset methods.
 */
package ru.bratanor.cabman.domain.ui.payout_settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.ChangePayoutRequisitesResponse
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.DeletePayoutRequisitesResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.remote.models.PaymentMethod
import ru.bratanor.cabman.data.remote.models.PaymentPeriod
import ru.bratanor.cabman.data.remote.models.PayoutSettingsResponse
import ru.bratanor.cabman.data.remote.models.SavePayoutSettingsResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.adapters.SavedRequisitesTypesDomain
import ru.bratanor.cabman.domain.models.PayoutSettingsArgs

class PayoutSettingsViewModel(
    private val userRepository: UserRepository,
    private val args: PayoutSettingsArgs
) : ViewModel() {
    /**
     * Fetch, save and chat creation share this spinner flag, and only stopLoading sets it back to
     * false, so the observer must call stopLoading once a result arrives.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    /**
     * Change, delete and save each raise their own flag here, and nothing in this class clears
     * them.
     */
    val loadings: PayoutSettingsLoadings = PayoutSettingsLoadings()

    /**
     * Every response stream is read once from the repository when the ViewModel is built, so the
     * UI must observe these fields rather than expect return values.
     */
    val payoutSettings: LiveData<PayoutSettingsResponse> =
        userRepository.getPayoutSettingsResponse()
    val parkChatTitles: LiveData<ParkChatTitlesResponse> =
        userRepository.getParkChatTitlesResponse()
    val savePayoutSettings: LiveData<SavePayoutSettingsResponse> =
        userRepository.getSavePayoutSettingsResponse()
    val changePayoutRequisites: LiveData<ChangePayoutRequisitesResponse> =
        userRepository.getChangePayoutRequisitesResponse()
    val deletePayoutRequisites: LiveData<DeletePayoutRequisitesResponse> =
        userRepository.getDeletePayoutRequisitesResponse()
    val createChat: LiveData<ChatCreateResponse> =
        userRepository.getChatCreateResponse()

    /**
     * Keeping the selections here lets them survive configuration changes. Nothing in this class
     * reads them.
     */
    var selectedMethod: PaymentMethod? = null
    var selectedPeriod: PaymentPeriod? = null
    var newChatTitle: String = ""

    var selectedRequisites: SavedRequisitesTypesDomain? = null

    /**
     * The flag is set before the coroutine starts, so the UI can show progress at once, even
     * before the request runs.
     */
    fun changePayoutRequisites(parkId: String, userId: String, requisitesId: String) {
        loadings.changeRequisites = true
        viewModelScope.launch {
            userRepository.changePayoutRequisites(parkId, userId, requisitesId)
        }
    }

    fun deletePayoutRequisites(parkId: String, userId: String, requisitesId: String) {
        loadings.deleteRequisites = true
        viewModelScope.launch {
            userRepository.deletePayoutRequisites(parkId, userId, requisitesId)
        }
    }

    fun createChat(parkId: String, userId: String, title: String) {
        // LiveData.value may only be set on the main thread, so all request methods here must be
        // called from it.
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.createChat(parkId, userId, title)
        }
    }

    fun getPayoutSettings(parkId: String, userId: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getPayoutSettings(parkId, userId)
        }
    }

    /**
     * methodId and periodId may be null. They and every string field go to the repository
     * unchecked, empty strings included.
     */
    fun savePayoutSettings(
        parkId: String,
        userId: String,
        methodId: String?,
        periodId: String?,
        bic: String,
        account: String,
        receiver: String,
        receiverInn: String,
        cardNumber: String,
        qiwiNumber: String,
        sbpNumber: String,
        sbpBankId: String
    ) {
        _isLoading.value = true
        // Saving raises both the shared spinner and its own flag.
        loadings.save = true
        viewModelScope.launch {
            userRepository.savePayoutSettings(
                parkId,
                userId,
                methodId,
                periodId,
                bic,
                account,
                receiver,
                receiverInn,
                cardNumber,
                qiwiNumber,
                sbpNumber,
                sbpBankId
            )
        }
    }

    /**
     * Each reset only calls the repository, which supplies the LiveData above.
     */
    fun resetSavePayoutSettings() {
        userRepository.resetSavePayoutSettings()
    }

    fun resetChangePayoutRequisites() {
        userRepository.resetChangePayoutRequisites()
    }

    fun resetPayoutSettings() {
        userRepository.resetPayoutSettings()
    }

    fun resetDeletePayoutRequisites() {
        userRepository.resetDeletePayoutRequisites()
    }

    fun resetCreateChat() {
        // The chat message list is cleared first, then the create-chat result.
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    fun stopLoading() {
        _isLoading.value = false
    }
}
