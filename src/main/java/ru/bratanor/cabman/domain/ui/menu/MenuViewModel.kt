/*
 * Backs the menu screen with a fixed list of menu ids, the repository's profile-photo and
 * kill-verification responses passed through as LiveData, and a loading flag. killAuth and
 * uploadProfilePhoto set the flag to true and then start repository work in viewModelScope.
 * Nothing in this class clears the flag, so it stays true until stopLoading is called. The reset
 * methods only forward to the repository.
 */
package ru.bratanor.cabman.domain.ui.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.KillVerificationAuthResponse
import ru.bratanor.cabman.data.remote.models.ProfilePhotoResponse
import ru.bratanor.cabman.data.repositories.UserRepository

class MenuViewModel(
  private val userRepository: UserRepository
) : ViewModel() {

  /**
   * A read-only list of menu item ids, built once for each ViewModel instance.
   */
  val enabledMenuIds = listOf(
    "payout_history",
    "payout_settings",
    "news",
    "contacts",
    "partner_program",
    "shifts",
    "chats",
    "trips",
    "transactions",
    "photo_control",
    "profile_settings",
    "tops",
    "penalty",
    "security_settings",
    "rental_agreement",
    "regular_transactions",
    "requisites_list",
    "knowledge_base",
    "auto_registration",
    "bind_car",
    "cars_overspeed_list",
    "checkup",
    "waybills",
  )

  val profilePhoto: LiveData<ProfilePhotoResponse> = userRepository.profilePhotoResponse
  val killVerificationAuth: LiveData<KillVerificationAuthResponse> = userRepository.killVerificationAuthResponse
  private val _isLoading = MutableLiveData<Boolean>()
  val isLoading: LiveData<Boolean> = _isLoading

  fun killAuth(pushToken: String) {
    // setValue must run on the main thread, so this method must be called from it. The flag is set
    // before the coroutine starts, so observers see loading at once.
    _isLoading.value = true
    // Running in viewModelScope means the repository call is cancelled if the ViewModel is
    // cleared.
    viewModelScope.launch {
      userRepository.killAuth(pushToken)
    }
  }

  fun uploadProfilePhoto(
    parkId: String,
    userId: String,
    photo: String
  ) {
      _isLoading.value = true

      viewModelScope.launch {
        userRepository.uploadProfilePhoto(
          parkId,
          userId,
          photo
        )
      }
  }

  fun resetProfilePhoto() {
    userRepository.resetProfilePhoto()
  }

  fun resetKillAuth() {
    userRepository.resetKillAuth()
  }

  /**
   * Resets the parks list first and then the park user detail.
   */
  fun resetParksListAndParkDetail() {
    userRepository.resetParksList()
    userRepository.resetParkUserDetail()
  }

  fun stopLoading() {
    _isLoading.value = false
  }

}
