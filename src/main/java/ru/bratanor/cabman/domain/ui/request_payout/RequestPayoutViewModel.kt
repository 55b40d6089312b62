/*
 * Holds the state behind the payout request screen and forwards each user action to UserRepository
 * inside viewModelScope. Repository calls publish their results through the LiveData fields taken
 * from the repository, not through return values. Four of the calls first raise their own loading
 * flag. The screen must lower each flag with the matching stop method once it has handled the
 * result. The reset methods clear repository state between uses of the screen.
 */
package ru.bratanor.cabman.domain.ui.request_payout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.Banner
import ru.bratanor.cabman.data.remote.models.ChangePayoutRequisitesResponse
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.remote.models.ParkUserDetailResponse
import ru.bratanor.cabman.data.remote.models.PayoutCommissionResponse
import ru.bratanor.cabman.data.remote.models.PayoutSettingsResponse
import ru.bratanor.cabman.data.remote.models.RequestPayoutResponse
import ru.bratanor.cabman.data.remote.models.SavePayoutSettingsResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.RequestPayoutArgs

/**
 * args supplies the park and user ids for the detail fetch in init. Every other request takes its
 * ids as parameters.
 */
class RequestPayoutViewModel(
    private val userRepository: UserRepository,
    private val args: RequestPayoutArgs,
) : ViewModel() {
    /**
     * Each flag is set to true only by its request method and set to false only by its stop
     * method. A flag that is never set stays null.
     */
    private val isLoadingPayoutSettings = MutableLiveData<Boolean>()
    private val isLoadingPayoutCommission = MutableLiveData<Boolean>()
    private val isLoadingRequestPayout = MutableLiveData<Boolean>()
    private val isLoadingSavePayoutSettings = MutableLiveData<Boolean>()

    /**
     * Combines the four flags. It is true while any flag is true. For example, commission true and
     * settings false gives true.
     */
    private val _isLoading = MediatorLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * These are the repository's own LiveData objects, exposed as they are, so results from calls
     * launched here reach observers through them.
     */
    val parkUserDetail: LiveData<ParkUserDetailResponse> = userRepository.getParkUserDetailResponse()
    val changePayoutRequisites: LiveData<ChangePayoutRequisitesResponse> = userRepository.getChangePayoutRequisitesResponse()
    val parkChatTitles: LiveData<ParkChatTitlesResponse> = userRepository.getParkChatTitlesResponse()
    val savePayoutSettings: LiveData<SavePayoutSettingsResponse> = userRepository.getSavePayoutSettingsResponse()
    val payoutSettings: LiveData<PayoutSettingsResponse> = userRepository.getPayoutSettingsResponse()
    val payoutCommission: LiveData<PayoutCommissionResponse> = userRepository.getPayoutCommissionResponse()
    val requestPayout: LiveData<RequestPayoutResponse> = userRepository.getRequestPayoutResponse()
    val createChat: LiveData<ChatCreateResponse> = userRepository.getChatCreateResponse()

    /**
     * Plain screen state kept by the view model. No code here reads or writes these fields.
     */
    var newChatTitle = ""

    // Выбранный тип суммы выплаты: с учетом комиссии или без
    var payoutAmountType = PayoutAmountType.AMOUNT_WITH_COMMISSION
    var selectedPayoutsMode: String? = null
    var appFeedbackMessage = ""
    var bannerShown = false

    /**
     * banners returns this list itself, not a copy, so updateBanners changes what earlier callers
     * hold.
     */
    private val bannersList = mutableListOf<Banner>()
    val banners: List<Banner>
        get() = bannersList

    init {
        // Reset runs before the fetch on every construction, so the detail request for args.parkId
        // and args.userId is made after the repository's detail is reset.
        resetParkUserDetail()
        fetchParkUserDetail()

        // Инициализация MediatorLiveData
        _isLoading.addSource(isLoadingPayoutSettings) {
            _isLoading.value = isAnyLoading()
        }
        _isLoading.addSource(isLoadingPayoutCommission) {
            _isLoading.value = isAnyLoading()
        }
        _isLoading.addSource(isLoadingRequestPayout) {
            _isLoading.value = isAnyLoading()
        }
        _isLoading.addSource(isLoadingSavePayoutSettings) {
            _isLoading.value = isAnyLoading()
        }
    }

    // Метод для проверки, есть ли загрузка
    private fun isAnyLoading(): Boolean {
        // Comparing with true makes null count as not loading.
        return isLoadingPayoutSettings.value == true ||
                isLoadingPayoutCommission.value == true ||
                isLoadingRequestPayout.value == true ||
                isLoadingSavePayoutSettings.value == true
    }

    private fun fetchParkUserDetail() {
        viewModelScope.launch {
            userRepository.getParkUserDetail(args.parkId, args.userId, true)
        }
    }

    private fun resetParkUserDetail() {
        userRepository.resetParkUserDetail()
    }

    enum class PayoutAmountType {
        AMOUNT_WITH_COMMISSION,
        AMOUNT
    }

    fun getPayoutCommission(parkId: String, userId: String, amountWithCommission: String, amount: String?, payoutsMode: String?) {
        // The flag is set before the coroutine starts. LiveData.setValue must run on the main
        // thread, so this method must be called from it.
        isLoadingPayoutCommission.value = true
        viewModelScope.launch {
            userRepository.getPayoutCommission(parkId, userId, amountWithCommission, amount, payoutsMode)
        }
    }

    // The amount to pay out must read as a positive number (a comma counts as the decimal point).
    fun isValidParams(amount: String): Boolean = (amount.replace(',', '.').toDoubleOrNull() ?: 0.0) > 0.0

    /**
     * Raises isLoadingRequestPayout, which stays true until stopLoadingRequestPayout is called.
     */
    fun requestPayout(parkId: String, userId: String, payoutAmount: String, payoutsMode: String?) {
        isLoadingRequestPayout.value = true
        viewModelScope.launch {
            userRepository.requestPayout(parkId, userId, payoutAmount, payoutsMode)
        }
    }

    /**
     * Raises isLoadingPayoutSettings until stopLoadingPayoutSettings is called.
     */
    fun getPayoutSettings(parkId: String, userId: String) {
        isLoadingPayoutSettings.value = true
        viewModelScope.launch {
            userRepository.getPayoutSettings(parkId, userId)
        }
    }

    /**
     * No loading flag is raised here, so isLoading does not cover this request or the chat calls
     * below.
     */
    fun changePayoutRequisites(parkId: String, userId: String, requisitesId: String) {
        viewModelScope.launch {
            userRepository.changePayoutRequisites(parkId, userId, requisitesId)
        }
    }

    fun createChat(parkId: String, userId: String, title: String, uniqueId: String? = null) {
        viewModelScope.launch {
            userRepository.createChat(parkId, userId, title, uniqueId)
        }
    }

    /**
     * The fifth argument passed to sendChatMessage is always an empty string.
     */
    fun sendMessageToChat(parkId: String, userId: String, chatId: String, message: String) {
        viewModelScope.launch {
            userRepository.sendChatMessage(parkId, userId, chatId, message, "")
        }
    }

    /**
     * Clears and refills the list in place. An empty input leaves banners empty.
     */
    fun updateBanners(banners: List<Banner>) {
        bannersList.clear()
        bannersList.addAll(banners)
    }

    /**
     * These stop methods are the only way the loading flags drop back to false.
     */
    fun stopLoadingPayoutSettings() {
        isLoadingPayoutSettings.value = false
    }

    fun stopLoadingPayoutCommission() {
        isLoadingPayoutCommission.value = false
    }

    fun stopLoadingRequestPayout() {
        isLoadingRequestPayout.value = false
    }

    fun stopLoadingSavePayoutSettings() {
        isLoadingSavePayoutSettings.value = false
    }

    fun resetRequestPayoutFragment() {
        userRepository.resetRequestPayoutFragment()
    }

    fun resetRequestPayout() {
        userRepository.resetRequestPayout()
    }

    fun resetCreateChat() {
        // The chat messages list is reset first, then the create chat result.
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    fun resetPayoutSettings() {
        userRepository.resetPayoutSettings()
    }

    fun resetPayoutCommission() {
        userRepository.resetPayoutCommission()
    }

    fun resetSavePayoutSettings() {
        userRepository.resetSavePayoutSettings()
    }

    fun resetChangePayoutRequisites() {
        userRepository.resetChangePayoutRequisites()
    }
}
