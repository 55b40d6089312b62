/*
 * Backs the profile settings screen: each request method sets the loading flag and launches a
 * repository call in viewModelScope, and returns nothing. The screen reads results from LiveData
 * fields that come from the repository. The init block loads the profile for args.parkId and
 * args.userId as soon as the model is built. Nothing in this class clears _isLoading when a call
 * ends, so the screen must call stopLoading itself. The reset methods pass straight through to the
 * matching repository reset calls.
 */
package ru.bratanor.cabman.domain.ui.profile_settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.remote.models.ProfileSettingsPhotosResponse
import ru.bratanor.cabman.data.remote.models.ProfileSettingsResponse
import ru.bratanor.cabman.data.remote.models.SaveProfileSettingsPhotoResponse
import ru.bratanor.cabman.data.remote.models.SaveProfileSettingsResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.ProfileSettingsArgs

class ProfileSettingsViewModel(
    private val userRepository: UserRepository,
    private val args: ProfileSettingsArgs
) : ViewModel() {

    /**
     * Every request method sets this to true, and only stopLoading sets it back to false.
     */
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> get() = _isLoading
    /**
     * Holds flags for each action. Only saveSettings sets one here (save), and nothing in this
     * class clears it.
     */
    val loadings = ProfileSettingsLoadings()

    /**
     * These fields are read from the repository once, when the model is built. The request methods
     * return nothing, so the screen observes these fields for results.
     */
    val saveProfileSettingsPhoto: LiveData<SaveProfileSettingsPhotoResponse> = userRepository.getSaveProfileSettingsPhotoResponse()

    val saveProfileSettings: LiveData<SaveProfileSettingsResponse> = userRepository.getSaveProfileSettingsResponse()

    val profileSettingsPhotos: LiveData<ProfileSettingsPhotosResponse> = userRepository.getProfileSettingsPhotosResponse()

    val profileSettings: LiveData<ProfileSettingsResponse> = userRepository.getProfileSettingsResponse()

    val parkChatTitles: LiveData<ParkChatTitlesResponse> = userRepository.getParkChatTitlesResponse()

    val createChat: LiveData<ChatCreateResponse> = userRepository.getChatCreateResponse()

    var newChatTitle = ""

    init {
        // Runs once for each ViewModel instance, so the profile is not fetched again while the
        // same instance survives.
        getProfileSettings(args.parkId, args.userId)
    }

    /**
     * Takes parkId and userId from args, unlike the other request methods, which receive them as
     * parameters. The three name fields must be non-null; the other fields are passed on as given,
     * null included.
     */
    fun saveSettings(
        surname: String,
        name: String,
        thirdName: String,
        gender: String?,
        phone: String?,
        email: String?,
        birthdate: String?,
        passportNumber: String?,
        passportIssue: String?,
        passportIssuedBy: String?,
        passportDepartmentCode: String?,
        driverLicenseNumber: String?,
        driverLicenseIssue: String?,
        address: String?,
        inn: String?,
        snils: String?
    ) {
        // Both flags are set before launch, on the calling thread, because MutableLiveData.value
        // may only be assigned on the main thread.
        _isLoading.value = true
        loadings.save = true
        viewModelScope.launch {
            userRepository.saveProfileSettings(
                args.parkId, args.userId, surname, name, thirdName, gender, phone, email,
                birthdate, passportNumber, passportIssue, passportIssuedBy,
                passportDepartmentCode, driverLicenseNumber, driverLicenseIssue,
                address, inn, snils
            )
        }
    }

    fun saveProfileSettingsPhoto(parkId: String, userId: String, type: String, photoBase64: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.saveProfileSettingsPhoto(parkId, userId, type, photoBase64)
        }
    }

    fun getProfileSettingsPhotos(parkId: String, userId: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getProfileSettingsPhotos(parkId, userId)
        }
    }

    fun getProfileSettings(parkId: String, userId: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getProfileSettings(parkId, userId)
        }
    }

    fun createChat(parkId: String, userId: String, title: String) {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.createChat(parkId, userId, title)
        }
    }

    /**
     * Clears the repository's chat message list first, then its create-chat result.
     */
    fun resetCreateChat() {
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    /**
     * The only place that sets the loading flag back to false, so the screen must call it once a
     * result arrives.
     */
    fun stopLoading() {
        _isLoading.value = false
    }

    fun resetSaveProfileSettings() {
        userRepository.resetSaveProfileSettings()
    }

    fun resetProfileSettings() {
        userRepository.resetProfileSettings()
    }

    fun resetProfileSettingsPhotos() {
        userRepository.resetProfileSettingsPhotos()
    }

    fun resetSaveProfileSettingsPhoto() {
        userRepository.resetSaveProfileSettingsPhoto()
    }
}
