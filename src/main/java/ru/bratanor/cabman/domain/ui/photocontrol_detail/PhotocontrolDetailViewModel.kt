/*
 * Holds the state of the photocontrol detail screen and starts loading the detail as soon as it is
 * created. The request methods set isLoading and launch a repository call in viewModelScope, so
 * that call is cancelled when the ViewModel is cleared. Results come back through LiveData held by
 * UserRepository, not as return values. Only stopLoading clears isLoading, so the screen must call
 * it after it observes a result.
 */
package ru.bratanor.cabman.domain.ui.photocontrol_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.remote.models.PhotocontrolDetailResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.PhotocontrolDetailArgs

class PhotocontrolDetailViewModel(
    private val userRepository: UserRepository,
    private val args: PhotocontrolDetailArgs,
) : ViewModel() {
    /**
     * This LiveData belongs to the repository, so it keeps the last response until
     * resetPhotocontrolDetail clears it.
     */
    val photocontrolDetail: LiveData<PhotocontrolDetailResponse> = userRepository.getPhotocontrolDetailResponse()

    val parkChatTitles: LiveData<ParkChatTitlesResponse> = userRepository.getParkChatTitlesResponse()

    val createChat: LiveData<ChatCreateResponse> = userRepository.getChatCreateResponse()

    var newChatTitle = ""

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Runs once for each ViewModel instance, so a configuration change that reuses the instance
     * does not fetch again.
     */
    init {
        getPhotocontrolDetail(
            parkId = args.parkId,
            userId = args.userId,
            photocontrolId = args.photocontrolId
        )
    }


    fun getPhotocontrolDetail(
        parkId: String,
        userId: String,
        photocontrolId: String
    ) {
        // Assigning value must happen on the main thread, so these methods are meant to be called
        // from the UI.
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getPhotocontrolDetail(
                parkId = parkId,
                userId = userId,
                photocontrolId = photocontrolId
            )
        }
    }

    fun createChat(
        parkId: String,
        userId: String,
        title: String
    ) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.createChat(
                parkId = parkId,
                userId = userId,
                title = title
            )
        }
    }

    fun resetPhotocontrolDetail() = userRepository.resetPhotocontrolDetail()

    /**
     * Clears the stored chat messages as well as the create-chat result.
     */
    fun resetCreateChat() {
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    fun stopLoading() {
        _isLoading.value = false
    }
}
