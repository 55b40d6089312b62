/*
 * Drives the partner program screen: each action method raises loading flags and launches a
 * UserRepository call in viewModelScope without using its result. Responses are exposed as
 * LiveData taken directly from the repository getters. Adding a user and attaching a promocode
 * take the park and user ids from args, and the partner program is requested once on creation. The
 * shared isLoading flag is raised by several requests and lowered only through stopLoading, which
 * the observer has to call. The reset methods forward to the matching repository resets.
 */
package ru.bratanor.cabman.domain.ui.partner_program

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.AddUserResponse
import ru.bratanor.cabman.data.remote.models.Banner
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.remote.models.PartnerProgramAttachPromocodeResponse
import ru.bratanor.cabman.data.remote.models.PartnerProgramResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.PartnerProgramArgs

class PartnerProgramViewModel(
    private val userRepository: UserRepository,
    private val args: PartnerProgramArgs,
) : ViewModel() {

    /**
     * Set with setValue, so every method that writes it must be called on the main thread.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * addUser and attachPromocode set their flags here to true, and nothing in this class sets
     * them back.
     */
    val loadings = PartnerProgramLoadings()

    // Флаг показа баннера
    var bannerShown: Boolean = false

    // Добавление пользователя
    fun addUser(surname: String, name: String, thirdName: String?, phone: String) {
        _isLoading.value = true
        loadings.addUser = true
        // The request is tied to viewModelScope, which is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            userRepository.addUser(
                args.parkId,
                args.userId,
                surname,
                name,
                thirdName,
                phone
            )
        }
    }

    val addUser: LiveData<AddUserResponse> = userRepository.getAddUserResponse()

    // Ответ на попытку привязки промокода
    fun attachPromocode(promocode: String) {
        loadings.attachPromocode = true
        viewModelScope.launch {
            userRepository.partnerProgramAttachPromocode(
                parkId = args.parkId,
                userId = args.userId,
                promocode = promocode
            )
        }
    }

    val attachPromocode: LiveData<PartnerProgramAttachPromocodeResponse> =
        userRepository.getPartnerProgramAttachPromocode()

    // Ответ с данными о партнерской программе
    fun getPartnerProgram(parkId: String, userId: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getPartnerProgram(parkId, userId)
        }
    }

    val partnerProgram: LiveData<PartnerProgramResponse> = userRepository.getPartnerProgramResponse()


    val parkChatTitles: LiveData<ParkChatTitlesResponse> =
        userRepository.getParkChatTitlesResponse()

    fun resetAttachPromocode() {
        userRepository.resetPartnerProgramAttachPromocode()
    }

    fun resetPartnerProgram() {
        userRepository.resetPartnerProgram()
    }

    val createChat: LiveData<ChatCreateResponse> = userRepository.getChatCreateResponse()

    fun resetCreateChat() {
        // Both the chat message list and the create-chat response are reset, in that order.
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    fun resetAddUser() {
        userRepository.resetAddUser()
    }

    fun createChat(
        parkId: String,
        userId: String,
        title: String,
        uniqueId: String? = null
    ) {
        _isLoading.value = true
        // Unlike addUser, this takes its ids from the caller instead of args, and uniqueId
        // defaults to null.
        viewModelScope.launch {
            userRepository.createChat(
                parkId,
                userId,
                title,
                uniqueId
            )
        }
    }

    fun sendMessageToChat(parkId: String, userId: String, chatId: String, message: String) {
        viewModelScope.launch {
            // Every message goes out with an empty string as the last argument, and isLoading is
            // left untouched.
            userRepository.sendChatMessage(parkId, userId, chatId, message, "")
        }
    }

    var newChatTitle: String = ""
    var appFeedbackMessage: String = ""

    /**
     * Runs after the property initializers above it, so _isLoading already exists when
     * getPartnerProgram writes to it; placed before that declaration it would hit a null
     * reference.
     */
    init {
        // Загрузка данных партнерской программы
        getPartnerProgram(args.parkId, args.userId)
    }

    val banners = mutableListOf<Banner>()

    /**
     * Replaces the contents in place, so an empty parkBanners leaves the list empty.
     */
    fun updateBanners(parkBanners: List<Banner>) {
        banners.clear()
        banners.addAll(parkBanners)
    }

    fun stopLoading() {
        _isLoading.value = false
    }
}
