/*
 * Supplies ViewModelProvider with a TopsViewModel built from the repository and args given here,
 * since the model has constructor parameters.
 */
package ru.bratanor.cabman.domain.ui.tops

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.TopsArgs

class TopsViewModelFactory(private val userRepository: UserRepository, private val args: TopsArgs) :
    ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(TopsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return TopsViewModel(userRepository, args) as T
        }
        // Reached for any requested class that TopsViewModel cannot be assigned to.
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
