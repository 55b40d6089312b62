/*
 * Connects the parks-list UI to UserRepository. Each request method starts a repository call in
 * viewModelScope and returns nothing. Results arrive later through LiveData objects owned by the
 * repository, which this class passes through unchanged. The isLoading flag is raised before some
 * requests and lowered only by stopLoading. Plain flags and the selected item keep UI state for as
 * long as the view model lives, and the reset methods forward to repository resets.
 */
package ru.bratanor.cabman.domain.ui.parks_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.CheckSecuritySettingsPasswordResponse
import ru.bratanor.cabman.data.remote.models.KillVerificationAuthResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.remote.models.ParkContactsResponse
import ru.bratanor.cabman.data.remote.models.ParkUserDetailResponse
import ru.bratanor.cabman.data.remote.models.ParksListItem
import ru.bratanor.cabman.data.remote.models.ParksListResponse
import ru.bratanor.cabman.data.repositories.UserRepository

class ParksListViewModel(private val userRepository: UserRepository) : ViewModel() {

    /**
     * The field and its getter return the same repository LiveData, so observers see every value
     * the repository posts, including the cleared state after resetCreateChat.
     */
    internal val createChat = userRepository.chatCreateResponse
    fun getCreateChat(): LiveData<ChatCreateResponse> = createChat

    private val parkContacts = userRepository.parkContactsResponse
    fun getParkContacts(): LiveData<ParkContactsResponse> = parkContacts

    private val parkChatTitles = userRepository.parkChatTitlesResponse
    fun getParkChatTitles(): LiveData<ParkChatTitlesResponse> = parkChatTitles

    internal val checkPassword = userRepository.checkPasswordResponse
    fun getCheckPassword(): LiveData<CheckSecuritySettingsPasswordResponse> = checkPassword

    internal val parkUserDetail = userRepository.parkUserDetailResponse
    fun getParkUserDetail(): LiveData<ParkUserDetailResponse> = parkUserDetail

    /**
     * Only killAuth, getParksList, getParkUserDetail and checkPassword set this to true, and only
     * stopLoading sets it to false. The UI has to call stopLoading once the matching response
     * arrives, or the flag stays true.
     */
    private val _isLoading: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    val isLoading: LiveData<Boolean?> = _isLoading

    /**
     * This is a plain field, not LiveData, so changing it notifies no one. It is only read back
     * through the getter.
     */
    internal var selectedItem: ParksListItem? = null

    fun getSelectedItem(): ParksListItem? = selectedItem

    fun setSelectedItem(item: ParksListItem?) {
        selectedItem = item
    }

    internal var hasChatMenu: Boolean = false

    fun getHasChatMenu(): Boolean = hasChatMenu

    fun setHasChatMenu(hasChatMenu: Boolean) {
        this.hasChatMenu = hasChatMenu
    }

    internal var hasParkContacts: Boolean = false

    fun getHasParkContacts(): Boolean = hasParkContacts

    fun setHasParkContacts(hasParkContacts: Boolean) {
        this.hasParkContacts = hasParkContacts
    }

    internal var showAutoRegistration: Boolean = false

    fun getShowAutoRegistration(): Boolean = showAutoRegistration

    fun setShowAutoRegistration(showAutoRegistration: Boolean) {
        this.showAutoRegistration = showAutoRegistration
    }

    /**
     * Exposed as a property, which is why the request method of the same name needs its own JVM
     * name.
     */
    val parksList: LiveData<ParksListResponse> = userRepository.parksListResponse

    internal val killVerificationAuth = userRepository.killVerificationAuthResponse
    fun getKillVerificationAuth(): LiveData<KillVerificationAuthResponse> = killVerificationAuth


    fun killAuth(pushToken: String) {
        // The flag is assigned synchronously on the calling thread before the coroutine starts.
        // LiveData.setValue must run on the main thread, so callers must be on the main thread.
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.killAuth(pushToken)
        }
    }

    /**
     * Fire-and-forget: the loading flag is not touched, and no LiveData here carries a result for
     * this call.
     */
    fun saveLoginLog(parkId: String, userId: String, type: String = "") {
        viewModelScope.launch {
            userRepository.saveLoginLog(parkId, userId, type)
        }
    }

    // Separate JVM name so it does not clash with the parksList getter
    @JvmName("getParksList_2")
    fun getParksList() {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getParksList()
        }
    }

    /**
     * readyForAutoReg is passed by name and is false unless the caller asks otherwise. The result
     * is delivered through parkUserDetail.
     */
    fun getParkUserDetail(parkId: String, userId: String, readyForAutoReg: Boolean = false) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getParkUserDetail(
                parkId, userId, readyForAutoReg = readyForAutoReg
            )
        }
    }

    /**
     * The loading flag is not raised, and the outcome appears on the createChat LiveData.
     */
    fun createChat(
        parkId: String, userId: String,
        title: String
    ) {
        viewModelScope.launch {
            userRepository.createChat(parkId, userId, title)
        }
    }

    fun getParkChatTitles(parkId: String, userId: String) {
        viewModelScope.launch {
            userRepository.getParkChatTitles(parkId, userId)
        }
    }

    fun getParkContacts(parkId: String, userId: String) {
        viewModelScope.launch {
            userRepository.getParkContacts(parkId, userId)
        }
    }

    /**
     * The password goes straight to the repository. The result appears on checkPassword and can be
     * cleared with resetCheckPassword.
     */
    fun checkPassword(parkId: String, userId: String, password: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.checkSecuritySettingsPassword(parkId, userId, password)
        }
    }


    /**
     * The user detail is cleared first and the parks list second, both in one call.
     */
    fun resetParksListParkDetail() {
        userRepository.resetParkUserDetail()
        userRepository.resetParksList()
    }

    fun resetParksListFragment() {
        userRepository.resetParksListFragment()
    }

    fun resetParkUserDetail() {
        userRepository.resetParkUserDetail()
    }

    fun resetCheckPassword() {
        userRepository.resetCheckPassword()
    }

    fun resetParkContacts() {
        userRepository.resetParkContacts()
    }

    fun resetParkChatTitles() {
        userRepository.resetParkChatTitles()
    }

    fun resetCreateChat() {
        userRepository.resetCreateChat()
    }

    fun resetKillAuth() {
        userRepository.resetKillAuth()
    }

    /**
     * This is the only method that sets isLoading to false.
     */
    fun stopLoading() {
        _isLoading.value = false
    }
}
