/*
 * Builds ChatsListViewModel from the repository and args given to the factory, so a
 * ViewModelProvider can create it with constructor arguments.
 */
package ru.bratanor.cabman.domain.ui.chats_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.ChatsListArgs

class ChatsListViewModelFactory(
    private val userRepository: UserRepository,
    private val args: ChatsListArgs
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check also passes for supertypes such as ViewModel, and any unrelated class throws.
        if (modelClass.isAssignableFrom(ChatsListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ChatsListViewModel(userRepository, args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
