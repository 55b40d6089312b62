/*
 * Builds the penalties-list view model from a repository and navigation arguments, for a
 * ViewModelProvider that asks this factory for a model class.
 */
package ru.bratanor.cabman.domain.ui.penalties_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.PenaltiesListArgs

class PenaltiesListViewModelFactory(
    private val userRepository: UserRepository,
    private val penaltiesListArgs: PenaltiesListArgs
) : ViewModelProvider.Factory {

    @Suppress("unchecked_cast")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel itself; any
        // unrelated class falls through to the exception.
        if (modelClass.isAssignableFrom(PenaltiesListViewModel::class.java)) {
            return PenaltiesListViewModel(userRepository, penaltiesListArgs) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
