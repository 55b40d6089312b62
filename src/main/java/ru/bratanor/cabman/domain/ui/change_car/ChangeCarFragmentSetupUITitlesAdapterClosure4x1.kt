/*
 * Applies an aggregator name chosen from a list dialog: it shows the name, stores the id paired
 * with it, then dismisses the dialog.
 */
package ru.bratanor.cabman.domain.ui.change_car

import com.afollestad.materialdialogs.MaterialDialog

internal class ChangeCarFragmentSetupUITitlesAdapterClosure4x1(
    private val fragment: ChangeCarFragment,
    private val aggregatorsListDialog: MaterialDialog
) : (String) -> Unit {
    override fun invoke(aggregatorName: String) {
        fragment.binding.aggregatorsText.setText(aggregatorName)
        // first throws NoSuchElementException when no pair's second element matches, which leaves
        // the text set, the id unchanged and the dialog open.
        fragment.viewModel.aggregators.first { it.second == aggregatorName }.run {
            fragment.viewModel.selectedAggregatorId = first
            aggregatorsListDialog.dismiss()
        }
    }
}
