/*
 * Drives the photocontrol passing screen. Each request method sets isLoading to true and launches
 * the matching UserRepository call in viewModelScope. Results are not returned to the caller; they
 * arrive through LiveData streams taken from the repository when the ViewModel is built. The
 * settings request starts from init, using the ids in args. isLoading goes back to false only
 * through stopLoading, so the screen must call it after it observes a response, and the reset
 * methods ask the repository to clear a response before it is reused.
 */
package ru.bratanor.cabman.domain.ui.photocontrol_passing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.CloseShiftResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.remote.models.PhotocontrolSettingsResponse
import ru.bratanor.cabman.data.remote.models.PhotocontrolsListFilter
import ru.bratanor.cabman.data.remote.models.SubmitPhotocontrolResponse
import ru.bratanor.cabman.data.remote.models.UploadPhotocontrolCarPhotoResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.PhotocontrolPassingArgs

class PhotocontrolPassingViewModel(
    private val userRepository: UserRepository,
    private val args: PhotocontrolPassingArgs
) : ViewModel() {

    /**
     * Per-action loading flags; of these, only submit is set in this class.
     */
    val loadings = PhotocontrolPassingLoadings()

    /**
     * Each stream is read from the repository once, at construction. The launched requests' return
     * values are never read here, so these streams are the only place the screen sees results.
     */
    val closeShift: LiveData<CloseShiftResponse> = userRepository.getCloseShiftResponse()
    val submitPhotocontrol: LiveData<SubmitPhotocontrolResponse> = userRepository.getSubmitPhotocontrolResponse()
    val uploadPhotocontrolCarPhoto: LiveData<UploadPhotocontrolCarPhotoResponse> =
        userRepository.getUploadPhotocontrolCarPhotoResponse()

    val photocontrolSettings: LiveData<PhotocontrolSettingsResponse> = userRepository.getPhotocontrolSettingsResponse()
    val parkChatTitles: LiveData<ParkChatTitlesResponse> = userRepository.getParkChatTitlesResponse()
    val createChat: LiveData<ChatCreateResponse> = userRepository.getChatCreateResponse()

    /**
     * Each entry becomes one key=comment pair in submitPhotocontrol, and putting the same key
     * again replaces the earlier comment.
     */
    val comments = mutableMapOf<String, String>()
    var newChatTitle: String = ""

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Settings are requested as soon as the ViewModel exists, so isLoading is already true when
     * the screen first observes it.
     */
    init {
        getPhotocontrolSettings(args.parkId, args.userId)
    }

    private fun getPhotocontrolSettings(parkId: String, userId: String) {
        _isLoading.value = true

        viewModelScope.launch {
            userRepository.getPhotocontrolSettings(parkId, userId)
        }
    }

    /**
     * When the caller passes no reading, odometer defaults to 0.
     */
    fun closeShift(parkId: String, userId: String, odometer: Int = 0) {
        _isLoading.value = true

        viewModelScope.launch {
            userRepository.closeShift(parkId, userId, odometer)
        }
    }

    fun getPhotocontrolsList(parkId: String, userId: String, filter: PhotocontrolsListFilter) {
        _isLoading.value = true

        viewModelScope.launch {
            userRepository.getPhotocontrolsList(parkId, userId, filter)
        }
    }

    fun submitPhotocontrol(parkId: String, userId: String, photocontrolId: String) {
        _isLoading.value = true
        loadings.submit = true

        // Comments are sent as "key=comment|key=comment|..."
        var commentsMapped = ""

        // Keys follow mutableMapOf's insertion order, and only the last pair gets no trailing '|'.
        // Example: {a="ok", b=x|y} gives a=ok|b=xy.
        comments.keys.toList().forEachIndexed { index, key ->
            commentsMapped += if (index == comments.keys.size - 1) {
                key + "=" + editComment(comments[key])
            } else {
                key + "=" + editComment(comments[key]) + "|"
            }
        }

        // An empty comments map sends null rather than an empty string.
        viewModelScope.launch {
            userRepository.submitPhotocontrol(
                parkId,
                userId,
                photocontrolId,
                if (commentsMapped.isEmpty()) null else commentsMapped
            )
        }
    }

    // Strips quotes, slashes and the '|' separator from a comment
    private fun editComment(comment: String?): String {
        // A null comment becomes empty, so its pair is written as key=.
        if (comment == null) return ""

        var editedComment = ""

        // Characters are checked one at a time and the rest are kept in order, so a/b'c becomes
        // abc.
        comment.forEach {
            if (it != '"' && it != '"' && it != '|' && it != '\'' && it != '/' && it != '\\') {
                editedComment += it
            }
        }

        return editedComment
    }

    fun createChat(parkId: String, userId: String, title: String) {
        _isLoading.value = true

        viewModelScope.launch {
            userRepository.createChat(parkId, userId, title)
        }
    }

    fun uploadPhotocontrolCarPhoto(
        parkId: String,
        userId: String,
        aspect: String,
        imageBase64: String,
        photocontrolId: String
    ) {
        _isLoading.value = true

        viewModelScope.launch {
            userRepository.uploadPhotocontrolCarPhoto(parkId, userId, aspect, imageBase64, photocontrolId)
        }
    }

    fun resetPhotocontrolSettings() {
        userRepository.resetPhotocontrolSettings()
    }

    fun resetSubmitPhotocontrol() {
        userRepository.resetSubmitPhotocontrol()
    }

    fun resetPhotocontrolDetail() {
        userRepository.resetPhotocontrolDetail()
    }

    fun resetUploadPhotocontrolCarPhoto() {
        userRepository.resetUploadPhotocontrolCarPhoto()
    }

    fun resetCreateChat() {
        // The chat messages list is cleared before the create-chat result.
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    fun resetCloseShift() {
        userRepository.resetCloseShift()
    }

    /**
     * This is the only place isLoading returns to false, because none of the request methods clear
     * it themselves.
     */
    fun stopLoading() {
        _isLoading.value = false
    }
}
