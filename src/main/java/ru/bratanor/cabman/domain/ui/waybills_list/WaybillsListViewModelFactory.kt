/*
 * Builds WaybillsListViewModel instances for a ViewModelProvider, passing in the user repository
 * and waybill list arguments given when the factory is constructed.
 */
package ru.bratanor.cabman.domain.ui.waybills_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.WaybillsListArgs

class WaybillsListViewModelFactory(
    private val userRepository: UserRepository,
    private val waybillsListArgs: WaybillsListArgs) : androidx.lifecycle.ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any other requested class throws IllegalArgumentException, so the unchecked cast below
        // runs only after this check confirms T accepts a WaybillsListViewModel.
        if (modelClass.isAssignableFrom(WaybillsListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return WaybillsListViewModel(
                userRepository = userRepository,
                waybillsListArgs = waybillsListArgs
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
