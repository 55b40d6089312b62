/*
 * Holds the state of the park contacts screen: it starts loading contacts as soon as it is created
 * and passes chat creation on to UserRepository. Its methods return nothing; results arrive
 * through the repository LiveData it exposes, while isLoading is a flag it keeps itself.
 */
package ru.bratanor.cabman.domain.ui.park_contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.ChatCreateResponse
import ru.bratanor.cabman.data.remote.models.ParkChatTitlesResponse
import ru.bratanor.cabman.data.remote.models.ParkContactsResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.ParkContactsArgs

class ParkContactsViewModel(
    private val userRepository: UserRepository,
    args: ParkContactsArgs
) : ViewModel()
{
    private val _isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val isLoading: LiveData<Boolean> = _isLoading
    val parkContacts: LiveData<ParkContactsResponse> = userRepository.getParkContactsResponse()
    val parkChatTitles: LiveData<ParkChatTitlesResponse> = userRepository.getParkChatTitlesResponse()
    val createChat: LiveData<ChatCreateResponse> = userRepository.getChatCreateResponse()
    var newChatTitle = ""

    init
    {
        // Contacts start loading as soon as the factory builds the view model, using the ids from
        // the navigation arguments.
        getParkContacts(args.parkId, args.userId)
    }

    fun getParkContacts(parkId: String, userId: String)
    {
        // The flag is set on the calling thread before the launch, so this must be called from the
        // main thread; only stopLoading sets it back to false.
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getParkContacts(parkId, userId)
        }
    }

    fun resetParkContacts()
    {
        userRepository.resetParkContacts()
    }

    fun createChat(parkId: String, userId: String, title: String)
    {
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.createChat(parkId, userId, title)
        }
    }

    fun resetCreateChat()
    {
        userRepository.resetChatMessagesList()
        userRepository.resetCreateChat()
    }

    fun stopLoading()
    {
        _isLoading.value = false
    }
}
