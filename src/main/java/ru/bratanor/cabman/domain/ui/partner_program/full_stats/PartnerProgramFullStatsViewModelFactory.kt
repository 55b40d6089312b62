/*
 * Lets ViewModelProvider build the stats ViewModel with the repository and args it needs, which a
 * no-argument constructor could not supply.
 */
package ru.bratanor.cabman.domain.ui.partner_program.full_stats

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.bratanor.cabman.data.repositories.UserRepository
import ru.bratanor.cabman.domain.models.PartnerProgramFullStatsArgs

class PartnerProgramFullStatsViewModelFactory(
    private val userRepository: UserRepository,
    private val fullStatsArgs: PartnerProgramFullStatsArgs
) :
    ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This accepts the ViewModel class or any supertype of it, such as ViewModel, so the
        // unchecked cast holds; any other class throws.
        if (modelClass.isAssignableFrom(PartnerProgramFullStatsViewModel::class.java)) {
            return PartnerProgramFullStatsViewModel(userRepository, fullStatsArgs) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
