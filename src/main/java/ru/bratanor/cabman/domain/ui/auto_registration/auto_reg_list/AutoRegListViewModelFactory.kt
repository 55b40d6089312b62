/*
 * Supplies the repository and list arguments to the AutoRegListViewModel constructor, which takes
 * arguments the default provider cannot pass.
 */
package ru.bratanor.cabman.domain.ui.auto_registration.auto_reg_list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.AutoRegListArgs

/**
 * The cast to T is unchecked, but isAssignableFrom guards it.
 */
@Suppress("UNCHECKED_CAST")
class AutoRegListViewModelFactory(
    private val userRepository: UserRepository,
    private val autoRegListArgs: AutoRegListArgs
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(AutoRegListViewModel::class.java)) {
            return AutoRegListViewModel(userRepository, autoRegListArgs) as T
        }
        // Any class other than AutoRegListViewModel or its supertypes ends here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
