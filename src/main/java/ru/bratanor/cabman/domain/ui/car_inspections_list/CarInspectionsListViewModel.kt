/*
 * Drives a car-inspections list screen by forwarding requests to UserRepository and exposing the
 * repository's LiveData results. Each request sets isLoading to true, then launches the repository
 * call in viewModelScope, so the call is cancelled when the ViewModel is cleared. Nothing here
 * sets isLoading back to false, so the screen must call stopLoading once a result arrives. The
 * result streams are fetched from the repository once, at construction, and the reset methods
 * clear state held in the repository rather than in this class.
 */
package ru.bratanor.cabman.domain.ui.car_inspections_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import ru.bratanor.cabman.data.remote.models.CarInspectionsListResponse
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.CarInspectionsListArgs

class CarInspectionsListViewModel(
    private val userRepository: UserRepository,
    private val args: CarInspectionsListArgs
) : ViewModel() {

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    /**
     * Results of getCarInspectionsList arrive through this stream, because the launched call's
     * return value is discarded.
     */
    val carInspectionsList: LiveData<CarInspectionsListResponse> = userRepository.getCarInspectionsListResponse()
    val parkChatTitles: LiveData<ParkChatTitlesResponse> = userRepository.getParkChatTitlesResponse()
    val createChat: LiveData<ChatCreateResponse> = userRepository.getChatCreateResponse()
    var newChatTitle = ""

   fun getCarInspectionsList() {
        // This is set before launching, on the caller's thread, which LiveData's value setter
        // requires to be the main thread.
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getCarInspectionsList(
                parkId = args.parkId,
                userId = args.userId
            )
        }
    }

    fun createChat(parkId: String, userId: String, title: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.createChat(
                parkId = parkId,
                userId = userId,
                title = title
            )
        }
    }

    /**
     * This clears the chat messages list and then the create-chat result.
     */
    fun resetCreateChat() {
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    fun resetCarInspectionsList() = userRepository.resetCarInspectionsList()

    fun stopLoading() { _isLoading.value = false }

    fun resetCarInspectionAll() {
        userRepository.resetCarInspectionCreate()
        userRepository.resetCarInspectionSettings()
        userRepository.resetCarInspectionCarsList()
        userRepository.resetCarInspectionAddNewDefect()
        userRepository.resetCarInspectionUploadGeneralPhoto()
    }

}
