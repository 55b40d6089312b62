/*
 * Holds the state for a screen that loads payout settings for one park and user and can open a
 * chat from it. The repository's LiveData streams carry the settings, the park chat titles and the
 * chat-creation result. The view model only starts repository calls and exposes those streams.
 * createRequisites turns settings data into a flat row list for the UI. createChat raises a
 * loading flag that only stopLoading lowers.
 */
package ru.bratanor.cabman.domain.ui.request_payout_settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.remote.models.PaymentMethod
import ru.bratanor.cabman.data.remote.models.PaymentPeriod
import ru.bratanor.cabman.data.remote.models.PayoutSettingsData
import ru.bratanor.cabman.data.remote.models.PayoutSettingsResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.adapters.SavedRequisitesTypesDomain
import ru.bratanor.cabman.domain.models.RequestPayoutSettingsArgs
import ru.bratanor.cabman.domain.ui.request_payout_settings.RequestPayoutSettingsRequisitesType.Add
import ru.bratanor.cabman.domain.ui.request_payout_settings.RequestPayoutSettingsRequisitesType.Bank
import ru.bratanor.cabman.domain.ui.request_payout_settings.RequestPayoutSettingsRequisitesType.Card
import ru.bratanor.cabman.domain.ui.request_payout_settings.RequestPayoutSettingsRequisitesType.Qiwi

class RequestPayoutSettingsViewModel(
    private val userRepository: UserRepository,
    private val args: RequestPayoutSettingsArgs
) : ViewModel() {

    /**
     * getPayoutSettings returns nothing here, so results arrive only through this stream.
     */
    val payoutSettings: LiveData<PayoutSettingsResponse> =
        userRepository.getPayoutSettingsResponse()
    /**
     * Filled only by createRequisites, which clears it first. It is a plain list, so observers are
     * not notified when it changes.
     */
    val payoutSettingsRequisites = mutableListOf<RequestPayoutSettingsRequisitesType>()
    var selectedPeriod: PaymentPeriod? = null
    var selectedMethod: PaymentMethod? = null

    val parkChatTitles: LiveData<ParkChatTitlesResponse> =
        userRepository.getParkChatTitlesResponse()

    val createChat: LiveData<ChatCreateResponse> = userRepository.getChatCreateResponse()

    /**
     * Has no value until createChat sets it to true.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    var newChatTitle = ""

    /**
     * The request is sent once when the view model is built; calling getPayoutSettings again sends
     * it again.
     */
    init {
        getPayoutSettings()
    }

    /**
     * Runs the suspend call in viewModelScope, so it is cancelled when the view model is cleared.
     * The park and user ids come from the construction args.
     */
    fun getPayoutSettings() {
        viewModelScope.launch {
            userRepository.getPayoutSettings(parkId = args.parkId, userId = args.userId)
        }
    }

    fun resetPayoutSettings() {
        userRepository.resetPayoutSettings()
    }

    /**
     * Rows come out as cards, then bank accounts, then Qiwi wallets, then the Add row. For
     * example, two cards and one wallet give Card, Card, Qiwi, Add. If settings or
     * saved_requisites is null, all three groups are null and only the Add row remains.
     */
    fun createRequisites(data: PayoutSettingsData) {
        val savedCardRequisites =
            data.settings?.saved_requisites?.cardItemsToDomainModels()
        val blankAccounts = data.settings?.saved_requisites?.bankItemsToDomainModels()
        val qiwi = data.settings?.saved_requisites?.qiwiItemsToDomainModels()

        payoutSettingsRequisites.clear()
        if (!savedCardRequisites.isNullOrEmpty()) {
            // The is-check drops any item of a different domain subtype, so a group can yield
            // fewer rows than it has items. The same holds for the bank and Qiwi groups below.
            savedCardRequisites.forEach { cardRequisite ->
                if (cardRequisite is SavedRequisitesTypesDomain.Card) payoutSettingsRequisites.add(
                    Card(
                        cardRequisite.card
                    )
                )
            }
        }
        if (!blankAccounts.isNullOrEmpty()) {
            blankAccounts.forEach { blankAccountRequisite ->
                if (blankAccountRequisite is SavedRequisitesTypesDomain.Bank) payoutSettingsRequisites.add(
                    Bank(
                        blankAccountRequisite.bankAccount
                    )
                )
            }
        }
        if (!qiwi.isNullOrEmpty()) {
            qiwi.forEach { qiwiRequisite ->
                if (qiwiRequisite is SavedRequisitesTypesDomain.Qiwi) payoutSettingsRequisites.add(
                    Qiwi(
                        qiwiRequisite.qiwi
                    )
                )
            }
        }
        // The list always ends with the item for adding new requisites
        payoutSettingsRequisites.add(Add(title = ""))
    }

    /**
     * Unlike getPayoutSettings, the park and user ids here are passed by the caller rather than
     * taken from args.
     */
    fun createChat(parkId: String, userId: String, title: String) {
        // Set before the launch, on the caller's thread. The result arrives through createChat,
        // and nothing here lowers the flag except stopLoading.
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.createChat(parkId, userId, title)
        }
    }

    fun resetCreateChat() {
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    fun stopLoading() {
        _isLoading.value = false
    }

}
