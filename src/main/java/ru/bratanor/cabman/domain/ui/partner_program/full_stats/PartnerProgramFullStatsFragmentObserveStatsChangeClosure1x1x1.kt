/*
 * When invoked, pops the top entry off the given fragment's navigation back stack, returning to
 * the previous destination.
 */
package ru.bratanor.cabman.domain.ui.partner_program.full_stats

import androidx.navigation.fragment.findNavController

internal class PartnerProgramFullStatsFragmentObserveStatsChangeClosure1x1x1(
    private val fragment: PartnerProgramFullStatsFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.findNavController().popBackStack()
    }
}
