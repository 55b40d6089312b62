/*
 * Handles a choice made in an items dialog for one SingleItem task. It closes the dialog, writes
 * the chosen text into the holder's inputText field, and then reports the choice through
 * setNewSingleItem.
 */
package ru.bratanor.cabman.domain.adapters

import com.afollestad.materialdialogs.MaterialDialog

import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionBusinessTaskType

internal class CarInspectionBusinessTasksAdapterSingleItemViewHolderBindItemsAdapterClosure1x1(val itemsDialog: MaterialDialog, val holder: CarInspectionBusinessTasksAdapter.SingleItemViewHolder, val listener: CarInspectionBusinessTasksItemListener, val item: CarInspectionBusinessTaskType.SingleItem) : (String) -> Unit  {
    override fun invoke(text: String) {
        itemsDialog.dismiss()
        holder.binding.inputText.setText(text)
        listener.setNewSingleItem(item, text)
    }

}
