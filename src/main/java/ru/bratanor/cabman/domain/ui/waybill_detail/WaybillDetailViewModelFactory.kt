/*
 * Lets a ViewModelProvider build WaybillDetailViewModel with its repository and waybill arguments,
 * which a no-argument factory cannot supply. A requested class that is neither
 * WaybillDetailViewModel nor a supertype of it gets IllegalArgumentException.
 */
package ru.bratanor.cabman.domain.ui.waybill_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.WaybillDetailArgs

class WaybillDetailViewModelFactory(
    private val userRepository: UserRepository,
    private val args: WaybillDetailArgs
): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(WaybillDetailViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return WaybillDetailViewModel(userRepository, args) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
