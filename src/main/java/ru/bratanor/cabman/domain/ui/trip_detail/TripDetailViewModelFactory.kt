package ru.bratanor.cabman.domain.ui.trip_detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.TripDetailArgs

class TripDetailViewModelFactory(
    private val userRepository: UserRepository,
    private val args: TripDetailArgs
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches TripDetailViewModel and any class it is assignable to; any other class throws.
        if (modelClass.isAssignableFrom(TripDetailViewModel::class.java)) {
            // Если да, то создаем и возвращаем экземпляр TripDetailViewModel
            @Suppress("UNCHECKED_CAST")
            return TripDetailViewModel(userRepository, args) as T
        }
        // Если modelClass не assignable к TripDetailViewModel, то выбрасываем исключение
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
