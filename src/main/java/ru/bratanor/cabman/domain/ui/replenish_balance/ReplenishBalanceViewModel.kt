/*
 * Keeps the state of a balance top-up screen and passes its requests to UserRepository. Each
 * request method sets isLoading and launches a coroutine in viewModelScope that calls the
 * repository. These methods return nothing, so the screen reads results from LiveData fields taken
 * from the repository. Only stopLoading clears isLoading, so the screen must call it once a result
 * arrives.
 */
package ru.bratanor.cabman.domain.ui.replenish_balance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.remote.models.ReplenishBalanceDeleteSavedCardResponse
import ru.bratanor.cabman.data.remote.models.ReplenishBalanceInfoResponse
import ru.bratanor.cabman.data.remote.models.ReplenishBalanceResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.ReplenishBalanceAccountsListItem
import ru.bratanor.cabman.domain.models.ReplenishBalanceArgs
import ru.bratanor.cabman.domain.models.ReplenishBalanceCardsListItem

class ReplenishBalanceViewModel(
    private val userRepository: UserRepository,
    private val args: ReplenishBalanceArgs
) : ViewModel() {
    /**
     * These are read once at construction, and the screen observes them for the outcome of each
     * request method below.
     */
    val deleteSavedCard: LiveData<ReplenishBalanceDeleteSavedCardResponse> =
        userRepository.getReplenishBalanceDeleteSavedCardResponse()
    val replenishBalance: LiveData<ReplenishBalanceResponse> = userRepository.getReplenishBalanceResponse()
    val replenishBalanceInfo: LiveData<ReplenishBalanceInfoResponse> =
        userRepository.getReplenishBalanceInfoResponse()
    val parkChatTitles: LiveData<ParkChatTitlesResponse> = userRepository.getParkChatTitlesResponse()
    val createChat: LiveData<ChatCreateResponse> = userRepository.getChatCreateResponse()

    /**
     * The chosen* fields and the sbp* fields hold two separate selections, one for each top-up
     * type. Nothing here switches between them, so callers must use the pair that matches
     * replenishType.
     */
    var chosenAccount: ReplenishBalanceAccountsListItem? = null
    var chosenCard: ReplenishBalanceCardsListItem? = null
    var sbpChosenAccount: ReplenishBalanceAccountsListItem? = null
    var sbpChosenCard: ReplenishBalanceCardsListItem? = null
    var sbpCommission: Double = 0.0
    /**
     * Starts as SBP. Its value is what replenishBalance sends as the type, so it must be set
     * before that call.
     */
    var replenishType = ReplenishBalanceType.SBP
    /**
     * These lists are exposed as mutable, so callers fill and clear them directly. They last as
     * long as the ViewModel.
     */
    val cardsList = mutableListOf<ReplenishBalanceCardsListItem>()
    val accountsList = mutableListOf<ReplenishBalanceAccountsListItem>()
    val sbpCardsList = mutableListOf<ReplenishBalanceCardsListItem>()
    val sbpAccountsList = mutableListOf<ReplenishBalanceAccountsListItem>()

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    var newChatTitle: String = ""

    /**
     * The flag is set synchronously before the launch, and the coroutine never touches isLoading
     * afterwards.
     */
    fun getReplenishBalanceInfo(parkId: String, userId: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getReplenishBalanceInfo(parkId, userId)
        }
    }

    /**
     * amountWithCommission defaults to null and is forwarded unchanged, along with the current
     * replenishType.
     */
    fun replenishBalance(
        parkId: String,
        userId: String,
        account: String,
        card: String,
        rememberCard: Boolean,
        amount: String,
        amountWithCommission: String? = null
    ) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.replenishBalance(
                parkId,
                userId,
                replenishType.value,
                account,
                card,
                rememberCard,
                amount,
                amountWithCommission
            )
        }
    }

    fun replenishBalanceDeleteSavedCard(parkId: String, userId: String, card: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.replenishBalanceDeleteSavedCard(parkId, userId, card)
        }
    }

    fun createChat(
        parkId: String,
        userId: String,
        title: String
    ) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.createChat(parkId, userId, title)
        }
    }

    /**
     * Clears the chat message list first, then the chat-creation result.
     */
    fun resetCreateChat() {
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    fun resetReplenishBalance() {
        userRepository.resetReplenishBalance()
    }

    fun resetReplenishBalanceInfo() {
        userRepository.resetReplenishBalanceInfo()
    }

    fun resetDeleteSavedCard() {
        userRepository.resetReplenishBalanceDeleteSavedCard()
    }

    /**
     * This is the only place where isLoading becomes false.
     */
    fun stopLoading() {
        _isLoading.value = false
    }
}
