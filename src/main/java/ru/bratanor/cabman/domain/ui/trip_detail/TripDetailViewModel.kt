/*
 * Exposes the details of one trip from UserRepository, together with a loading flag. On creation
 * it takes the repository's tripDetail LiveData and starts a fetch for the trip named in args.
 * Results arrive through that LiveData, not through a return value from getTripDetail.
 */
package ru.bratanor.cabman.domain.ui.trip_detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.bratanor.cabman.data.remote.models.TripDetailResponse
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.TripDetailArgs

class TripDetailViewModel(
    private val userRepository: UserRepository,
    private val args: TripDetailArgs
) : ViewModel() {
    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    val tripDetail: LiveData<TripDetailResponse>

    init {
        tripDetail = userRepository.getTripDetailResponse()
        getTripDetail(args.parkId, args.userId, args.tripId)
    }

    fun getTripDetail(parkId: String, userId: String, tripId: String) {
        // The flag is set true here, but nothing in this class clears it after the fetch; only
        // stopLoading resets it.
        _isLoading.value = true
        viewModelScope.launch {
            userRepository.getTripDetail(parkId, userId, tripId)
        }
    }


    fun resetTripDetail() {
        userRepository.resetTripDetail()
    }

    fun stopLoading() {
        _isLoading.value = false
    }
}
