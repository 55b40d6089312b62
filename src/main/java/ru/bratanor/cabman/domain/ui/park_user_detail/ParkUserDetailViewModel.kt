/*
 * Holds the state of one park user's detail screen and passes each user action to UserRepository
 * in a viewModelScope coroutine. The request methods return nothing. Each outcome instead arrives
 * through the matching LiveData field, which is taken from the repository when the model is built.
 * Most request methods set isLoading to true, and only stopLoading sets it back to false, so
 * whoever observes a result must call it. The reset methods call the matching reset function on
 * the repository.
 */
package ru.bratanor.cabman.domain.ui.park_user_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.Banner
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.remote.models.ParkUserDetailResponse
import ru.bratanor.cabman.data.remote.models.ParkUserDetailSignDocumentsCheckSMSResponse
import ru.bratanor.cabman.data.remote.models.ParkUserDetailSignDocumentsResponse
import ru.bratanor.cabman.data.remote.models.ParkUserDetailSignDocumentsSendSMSResponse
import ru.bratanor.cabman.data.remote.models.TransferAccountResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.ParkUserDetailArgs

class ParkUserDetailViewModel(
    private val userRepository: UserRepository,
    private val args: ParkUserDetailArgs
) : ViewModel() {

    /**
     * Has no value until the first request, and the request methods never clear it, only
     * stopLoading does.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * These LiveData objects come from the repository and are not created here, so the repository
     * decides when and what they emit.
     */
    val transferAccount: LiveData<TransferAccountResponse> =
        userRepository.getTransferAccountResponse()

    val parkUserDetail: LiveData<ParkUserDetailResponse> = userRepository.getParkUserDetailResponse()

    val parkChatTitles: LiveData<ParkChatTitlesResponse> = userRepository.getParkChatTitlesResponse()

    val parkUserDetailSignDocuments: LiveData<ParkUserDetailSignDocumentsResponse> =
        userRepository.getParkUserDetailSignDocumentsResponse()

    val sendSignDocumentsSMS: LiveData<ParkUserDetailSignDocumentsSendSMSResponse> =
        userRepository.getParkUserDetailSendSignDocumentsSMSResponse()

    val checkSignDocumentsSMS: LiveData<ParkUserDetailSignDocumentsCheckSMSResponse> =
        userRepository.getParkUserDetailCheckSignDocumentsSMSResponse()

    /**
     * Plain mutable fields, not observable, so changing them notifies nobody.
     */
    var newChatTitle: String = ""
    var appFeedbackMessage: String = ""

    /**
     * Nothing in this class reads or changes this flag; callers manage it.
     */
    var bannerShown: Boolean = false
    private val bannerList = ArrayList<Banner>()
    /**
     * Exposes the same backing list read-only, so a reference taken earlier sees later
     * updateBanners changes.
     */
    val banners: List<Banner> get() = bannerList

    val createChat: LiveData<ChatCreateResponse> = userRepository.getChatCreateResponse()

    /**
     * Requests chat titles once, when the model is built, for the park and user in args.
     */
    init {
        getParkChatTitles(args.parkId, args.userId)
    }

    /**
     * Takes parkId and userId as parameters instead of args, and passes forceUpdateBalance on as
     * given, false by default.
     */
    fun getParkUserDetail(parkId: String, userId: String, forceUpdateBalance: Boolean = false) {
        // LiveData.value must be set on the main thread, so the flag is raised before the
        // coroutine starts.
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getParkUserDetail(parkId, userId, forceUpdateBalance)
        }
    }

    fun getParkUserDetailSignDocuments() {
        _isLoading.value = true

        viewModelScope.launch {
            userRepository.getParkUserDetailSignDocuments(args.parkId, args.userId)
        }
    }

    /**
     * Unlike the other requests, this does not set isLoading.
     */
    fun sendSignDocumentsSMS() {
        viewModelScope.launch {
            userRepository.parkUserDetailSendSignDocumentsSMS(args.parkId, args.userId)
        }
    }

    fun resetSendSignDocumentsSMS() {
        userRepository.resetSendSignDocumentsSMS()
    }

    fun checkSignDocumentsSMS(code: String) {
        _isLoading.value = true

        viewModelScope.launch {
            userRepository.parkUserDetailCheckSignDocumentsSMS(args.parkId, args.userId, code)
        }
    }

    fun resetCheckSignDocumentsSMS() {
        userRepository.resetCheckSignDocumentsSMS()
    }

    /**
     * Amount is passed on as an unparsed string; this model does not check it.
     */
    fun transferAccount(
        accountFromId: String,
        accountToId: String,
        amount: String,
        comment: String
    ) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.transferAccount(
                args.parkId,
                args.userId,
                accountFromId,
                accountToId,
                amount,
                comment
            )
        }
    }

    fun resetParkUserDetailSignDocuments() {
        userRepository.resetParkUserSignDocuments()
    }

    fun resetParkUserDetail() {
        userRepository.resetParkUserDetail()
    }

    fun resetParkUserDetailFragment() {
        userRepository.resetParkUserDetailFragment()
    }

    fun createChat(parkId: String, userId: String, title: String, uniqueId: String?) {
        _isLoading.value = true

        viewModelScope.launch {
            userRepository.createChat(parkId, userId, title, uniqueId)
        }
    }

    /**
     * Passes an empty string as the fifth argument and leaves isLoading unchanged.
     */
    fun sendMessageToChat(
        parkId: String,
        userId: String,
        chatId: String,
        message: String
    ) {
        viewModelScope.launch {
            userRepository.sendChatMessage(parkId, userId, chatId, message, "")
        }
    }

    /**
     * Replaces the whole contents, so an empty list clears all banners.
     */
    fun updateBanners(banners: List<Banner>) {
        bannerList.clear()
        bannerList.addAll(banners)
    }

    fun getParkChatTitles(parkId: String, userId: String) {
        viewModelScope.launch {
            userRepository.getParkChatTitles(parkId, userId)
        }
    }

    /**
     * Resets the chat message list first, then the create-chat result.
     */
    fun resetCreateChat() {
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    fun stopLoading() {
        _isLoading.value = false
    }

    /**
     * Resets the user detail result, then the parks list.
     */
    fun resetParksListParkDetail() {
        userRepository.resetParkUserDetail()
        userRepository.resetParksList()
    }

    fun resetTransferAccount() {
        userRepository.resetTransferAccount()
    }
}
