/*
 * Builds RequisitesListViewModel with its repository and screen args, because the default provider
 * can only create ViewModels that have a no-argument constructor.
 */
package ru.bratanor.cabman.domain.ui.requisites_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.RequisitesListArgs

class RequisitesListViewModelFactory(private val userRepository: UserRepository, private val args: RequisitesListArgs) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RequisitesListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return RequisitesListViewModel(userRepository, args) as T
        }
        // Any other ViewModel class requested from this factory fails here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
