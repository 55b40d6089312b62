/*
 * Applies a chosen filter: records the selected value and both dates on the fragment's view model,
 * then reloads stats for that date range.
 */
package ru.bratanor.cabman.domain.ui.partner_program.full_stats

import ru.bratanor.cabman.data.remote.models.PartnerProgramStatsFilters

internal class PartnerProgramFullStatsFragmentSetupUIClosure3x1(
    private val fragment: PartnerProgramFullStatsFragment
) : Function6<String?, String?, String?, String?, String?, String?, Unit> {
    override fun invoke(
        dateStart: String?,
        dateEnd: String?,
        filterValue: String?,
        f3: String?,
        f4: String?,
        f5: String?
    ) {
        fragment.viewModel.filterSelectedChip = filterValue

        fragment.viewModel.filterStartDate = dateStart
        fragment.viewModel.filterEndDate = dateEnd
        // A null date becomes the literal "FALSE" here, so a null dateStart with a set dateEnd
        // still builds a two-value filter.
        fragment.viewModel.getStats(
            PartnerProgramStatsFilters(
                dateStart ?: "FALSE",
                dateEnd ?: "FALSE"
            )
        )
    }
}
