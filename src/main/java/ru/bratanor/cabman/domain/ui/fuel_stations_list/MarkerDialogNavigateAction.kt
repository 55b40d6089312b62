/*
 * Marker dialog callback that closes the given dialog, then asks the fragment to open the detail
 * screen for the stored marker item.
 */
package ru.bratanor.cabman.domain.ui.fuel_stations_list

import com.afollestad.materialdialogs.MaterialDialog
import ru.bratanor.cabman.domain.models.AzsMarkerItem

internal class MarkerDialogNavigateAction(
    private val dialog: MaterialDialog,
    private val fragment: FuelStationsListFragment,
    private val item: AzsMarkerItem
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        fragment.navigateToStationDetail(item)
    }
}
