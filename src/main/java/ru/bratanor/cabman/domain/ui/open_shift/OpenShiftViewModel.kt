/*
 * Holds the state for the open-shift screen and forwards each user action to UserRepository inside
 * viewModelScope. The methods return nothing: results arrive through the LiveData fields taken
 * straight from the repository, which the screen observes. Shift settings are requested once, on
 * construction, using the park and user ids in args. Most requests set isLoading to true, and it
 * stays true until stopLoading is called; the reset methods delegate to the matching repository
 * resets.
 */
package ru.bratanor.cabman.domain.ui.open_shift

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.OpenShiftCheckOdometerResponse
import ru.bratanor.cabman.data.remote.models.OpenShiftResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.remote.models.ShiftSettingsResponse
import ru.bratanor.cabman.data.remote.models.UploadShiftCarPhotoResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.OpenShiftArgs

class OpenShiftViewModel(
    private val userRepository: UserRepository,
    private val args: OpenShiftArgs
) : ViewModel() {

    val loadings = OpenShiftLoadings()

    /**
     * These are the repository's own LiveData objects, so any other holder of the same
     * UserRepository sees the same values.
     */
    val openShift: LiveData<OpenShiftResponse> = userRepository.openShiftResponse
    val checkOdometer: LiveData<OpenShiftCheckOdometerResponse> = userRepository.checkOdometerResponse
    val uploadShiftCarPhoto: LiveData<UploadShiftCarPhotoResponse> = userRepository.uploadShiftCarPhotoResponse
    val shiftSettings: LiveData<ShiftSettingsResponse> = userRepository.shiftSettingsResponse
    val parkChatTitles: LiveData<ParkChatTitlesResponse> = userRepository.parkChatTitlesResponse
    val createChat: LiveData<ChatCreateResponse> = userRepository.chatCreateResponse

    /**
     * Maps each key to its comment text; the screen fills it before openShift, and each entry
     * becomes one key=value pair in the request.
     */
    val comments = mutableMapOf<String, String>()
    var newChatTitle = ""


    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading


    init {
        getShiftSettings(args.parkId, args.userId)
    }


    /**
     * Called only from init, so settings load once per ViewModel instance.
     */
    private fun getShiftSettings(parkId: String, userId: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getShiftSettings(parkId, userId)
        }
    }

    /**
     * Unlike the other requests, this leaves isLoading unchanged.
     */
    fun getShiftsList(parkId: String, userId: String) {
        viewModelScope.launch {
            userRepository.getShiftsList(parkId, userId)
        }
    }

    fun checkOdometer(parkId: String, userId: String, carId: String, odometer: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.checkOdometer(parkId, userId, carId, odometer)
        }
    }

    fun createChat(parkId: String, userId: String, title: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.createChat(parkId, userId, title)
        }
    }

    fun uploadCarPhoto(
        parkId: String, userId: String,
        aspect: String, imageBase64: String, shiftId: String
    ) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.uploadShiftCarPhoto(parkId, userId, aspect, imageBase64, shiftId)
        }
    }

    fun openShift(
        parkId: String, userId: String, shiftId: String,
        carId: String, odometer: String?
    ) {
        _isLoading.value = true
        loadings.openShift = true
        // Comments are sent as "key=value|key=value"
        var commentsConverted = ""
        // The map keeps insertion order. For example, {"front" to "ok", "rear" to "a|b"} gives
        // "front=ok|rear=ab", and the last entry gets no trailing separator.
        comments.keys.toList().forEachIndexed { index, key ->
            commentsConverted +=
                if (index == comments.keys.size - 1) "$key=${editComment(comments[key])}"
                else "$key=${editComment(comments[key])}|"
        }
        viewModelScope.launch {
            userRepository.openShift(
                parkId, userId, shiftId,
                carId, odometer, commentsConverted.ifEmpty { null }
            )
        }
    }

    // Strips quotes, separators and slashes from a comment
    private fun editComment(comment: String?): String {
        var commentEdited = ""
        // A null comment returns an empty string. Dropping '|' keeps one comment from splitting
        // into extra pairs.
        comment?.forEach {
            if (it == '\"' || it == 34.toChar() || it == '|' || it == '\'' || it == '/' || it == '\\') {

            } else {
                commentEdited += it
            }
        } ?: return ""
        return commentEdited
    }

    fun stopLoading() {
        _isLoading.value = false
    }

    fun resetShiftSettings() {
        userRepository.resetShiftSettings()
    }

    fun resetUploadShiftCarPhoto() {
        userRepository.resetUploadShiftCarPhoto()
    }

    fun resetCreateChat() {
        // Clears the chat messages list before clearing the create-chat result.
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    fun resetCheckOdometer() {
        userRepository.resetCheckOdometer()
    }

    fun resetOpenShift() {
        userRepository.resetOpenShift()
    }
}
