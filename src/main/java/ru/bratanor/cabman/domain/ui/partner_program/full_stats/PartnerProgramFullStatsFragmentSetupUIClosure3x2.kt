/*
 * Resets the filter: clears the selected chip and both dates on the view model, then reloads stats
 * with a PartnerProgramStatsFilters built from its defaults.
 */
package ru.bratanor.cabman.domain.ui.partner_program.full_stats

import ru.bratanor.cabman.data.remote.models.PartnerProgramStatsFilters

internal class PartnerProgramFullStatsFragmentSetupUIClosure3x2(
    private val fragment: PartnerProgramFullStatsFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.filterSelectedChip = null

        fragment.viewModel.filterStartDate = null
        fragment.viewModel.filterEndDate = null
        fragment.viewModel.getStats(
            PartnerProgramStatsFilters()
        )
    }
}
