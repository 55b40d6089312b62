/*
 * Holds the car inspection detail screen state. Building it fires the settings request at once;
 * results arrive through the three LiveData objects taken straight from the repository, not
 * through this class. isLoading is set true when any request starts and turns false only when the
 * screen calls stopLoading.
 */
package ru.bratanor.cabman.domain.ui.car_inspection_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ru.bratanor.cabman.data.remote.models.CarInspectionSettingsResponse
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.CarInspectionDetailArgs

class CarInspectionDetailViewModel(
    private val userRepository: UserRepository,
    val args: CarInspectionDetailArgs
) : ViewModel() {
    /**
     * Starts as null; this class never assigns it.
     */
    var selectedTab: CarInspectionDetailTabs? = null


    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading



    val carInspectionDetail: LiveData<CarInspectionSettingsResponse> = userRepository.getCarInspectionSettingsResponse()
    val parkChatTitles: LiveData<ParkChatTitlesResponse> = userRepository.getParkChatTitlesResponse()
    val createChat: LiveData<ChatCreateResponse> = userRepository.getChatCreateResponse()



    /**
     * Runs after the property initialisers above, so the repository LiveData already exist when
     * the request launches.
     */
    init {
        loadCarInspectionDetail()
    }

    private fun loadCarInspectionDetail() {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.carInspectionSettings(
                args.parkId,
                args.userId,
                args.item.car_id,
                args.item.checkup_id
            )
        }
    }


    var newChatTitle = ""
    /**
     * Uses the ids passed in, not those in args.
     */
    fun createChat(parkId: String, userId: String, title: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.createChat(
                parkId,
                userId,
                title
            )
        }
    }

    fun resetCreateChat() {
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    fun resetCarInspectionSettings() {
        userRepository.resetCarInspectionSettings()
    }

    /**
     * The only place that clears the loading flag.
     */
    fun stopLoading() {
        _isLoading.value = false
    }
}
