/*
 * Supplies a TopsListViewModel built from the given repository and args to a ViewModelProvider,
 * and rejects other classes with IllegalArgumentException.
 */
package ru.bratanor.cabman.domain.ui.tops_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.TopsListArgs

class TopsListViewModelFactory(private val userRepository: UserRepository, private val args: TopsListArgs) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes for TopsListViewModel or any supertype of it, such as ViewModel itself,
        // and the new instance is then cast to the requested type.
        if (modelClass.isAssignableFrom(TopsListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return TopsListViewModel(userRepository, args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
