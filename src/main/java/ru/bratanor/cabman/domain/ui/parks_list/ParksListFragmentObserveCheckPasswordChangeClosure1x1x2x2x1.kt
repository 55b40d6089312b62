/*
 * Dialog button callback that closes the terms dialog, clears the view model's selected item, then
 * navigates to the park contacts screen for the item's cabinet and user ids.
 */
package ru.bratanor.cabman.domain.ui.parks_list

import androidx.navigation.fragment.findNavController

import com.afollestad.materialdialogs.MaterialDialog

import ru.bratanor.cabman.data.remote.models.ParksListItem
import ru.bratanor.cabman.domain.models.ParkContactsArgs

internal class ParksListFragmentObserveCheckPasswordChangeClosure1x1x2x2x1(private val fragment: ParksListFragment, private val item: ParksListItem) : (MaterialDialog) -> Unit {
    override fun invoke(it: MaterialDialog) {
        // The processing flag is reset before the dismiss; a null dialog reference simply skips
        // the dismiss.
        fragment.isProcessingTermsDialog = false
        fragment.confirmTermsDialog?.dismiss()
        val args = ParkContactsArgs(item.cabinet_id, item.user_id)
        fragment.viewModel.setSelectedItem(null)
        // Navigation runs last, after the selection is cleared.
        fragment.findNavController().navigate(ParksListFragmentDirections.toParkContactsFragment(args))
    }
}
