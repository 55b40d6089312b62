package ru.bratanor.cabman.domain.ui.request_payout

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.cornerRadius
import com.afollestad.materialdialogs.customview.customView
import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.LayoutChangeSavedPayoutRequisitesBinding
import ru.bratanor.cabman.domain.adapters.SavedRequisitesItemListener
import ru.bratanor.cabman.domain.adapters.SavedRequisitesListAdapter
import ru.bratanor.cabman.domain.models.AddNewPayoutRequisitesArgs
import ru.bratanor.cabman.domain.models.PayoutSettingsArgs
import ru.bratanor.cabman.domain.models.RequestPayoutArgs
import ru.bratanor.cabman.domain.ui.request_payout.RequestPayoutFragmentDirections.Companion.toAddNewPayoutRequisitesFragment
import ru.bratanor.cabman.domain.ui.request_payout.RequestPayoutFragmentDirections.Companion.toPayoutSettingsFragment

class RequestPayoutFragment : Fragment() {
    companion object

    private lateinit var viewModel: RequestPayoutViewModel
    private lateinit var args: RequestPayoutArgs

    // Opens the saved requisites dialog for the selected payout method,
    // or the payout settings screen when nothing is saved for it yet.
    private fun changeRequisitesClicked() {
        // Returns silently while settings are not loaded or the result has no data, so the click
        // then does nothing.
        val settings = viewModel.payoutSettings.value?.data ?: return
        // Only an explicit true grants editing; a missing key or false leaves the click without
        // effect.
        if (settings.permissions["edit_payment_data"] == true) {
            val selectedMethodSettings = settings.methods?.filter { it.selected }
            // Only the first selected method counts; with none selected the type is null, no
            // branch of the when matches and nothing happens.
            val selectedMethodType = selectedMethodSettings?.firstOrNull()?.type
            // Built once and shared by every method's fallback navigation to payout settings.
            val payoutSettingsArgs = PayoutSettingsArgs(parkId = args.parkId, userId = args.userId)

            when (selectedMethodType) {
                "bank" -> {
                    val bankDetailsCount =
                        settings.settings?.saved_requisites?.bankItemsToDomainModels()?.size
                            ?: 0
                    // With at least one saved bank entry the picker opens; with none the user is
                    // sent to payout settings instead.
                    if (bankDetailsCount > 0) {
                        showSavedRequisitesDialog(selectedMethodType)
                    } else {
                        val bankDetailsCount =
                            settings.settings?.saved_requisites?.bankItemsToDomainModels()?.size
                                ?: 0
                        if (bankDetailsCount == 0) {
                            findNavController().navigate(
                                toPayoutSettingsFragment(
                                    payoutSettingsArgs
                                )
                            )
                        }
                    }
                }

                "card" -> {
                    val cardDetailsCount =
                        settings.settings?.saved_requisites?.cardItemsToDomainModels()?.size
                            ?: 0
                    // Same rule as for bank: saved cards open the picker, none leads to payout
                    // settings.
                    if (cardDetailsCount > 0) {
                        showSavedRequisitesDialog(selectedMethodType)
                    } else {
                        val cardDetailsCount =
                            settings.settings?.saved_requisites?.cardItemsToDomainModels()?.size
                                ?: 0
                        if (cardDetailsCount == 0) {
                            findNavController().navigate(
                                toPayoutSettingsFragment(
                                    payoutSettingsArgs
                                )
                            )
                        }
                    }
                }

                "sbp" -> {
                    val sbpDetailsCount =
                        settings.settings?.saved_requisites?.sbpItemsToDomainModels()?.size
                            ?: 0
                    if (sbpDetailsCount > 0) {
                        showSavedRequisitesDialog(selectedMethodType)
                    } else {
                        val sbpDetailsCount =
                            settings.settings?.saved_requisites?.sbpItemsToDomainModels()?.size
                                ?: 0
                        if (sbpDetailsCount == 0) {
                            findNavController().navigate(
                                toPayoutSettingsFragment(
                                    payoutSettingsArgs
                                )
                            )
                        }
                    }
                }

                "qiwi" -> {
                    val qiwiDetailsCount =
                        settings.settings?.saved_requisites?.qiwiItemsToDomainModels()?.size
                            ?: 0
                    if (qiwiDetailsCount > 0) {
                        showSavedRequisitesDialog(selectedMethodType)
                    } else {
                        val qiwiDetailsCount =
                            settings.settings?.saved_requisites?.qiwiItemsToDomainModels()?.size
                                ?: 0
                        if (qiwiDetailsCount == 0) {
                            findNavController().navigate(
                                toPayoutSettingsFragment(
                                    payoutSettingsArgs
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a bottom sheet listing saved requisites of one method type, plus a row for adding a
     * new one.
     */
    private fun showSavedRequisitesDialog(type: String) {
        val bottomSheetDialogBinding = LayoutChangeSavedPayoutRequisitesBinding.inflate(
            layoutInflater, null, false
        )
        val dialog = MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            cornerRadius(15.0f)
            customView(view = bottomSheetDialogBinding.root)
        }
        // A null at any level of this chain gives an empty list below.
        val savedRequisites =
            viewModel.payoutSettings.value?.data?.settings?.saved_requisites
        // An unrecognised type keeps the layout's default texts and yields an empty list.
        val savedRequisitesList = when (type) {
            "sbp" -> {
                bottomSheetDialogBinding.title.text =
                    getString(R.string.layout_change_saved_requisites_sbp_title)
                bottomSheetDialogBinding.addNewRequisiteTitle.text =
                    getString(R.string.layout_change_saved_requisites_add_new_sbp)
                savedRequisites?.sbpItemsToDomainModels() ?: emptyList()
            }

            "bank" -> {
                bottomSheetDialogBinding.title.text =
                    getString(R.string.layout_change_saved_requisites_bank_title)
                bottomSheetDialogBinding.addNewRequisiteTitle.text =
                    getString(R.string.layout_change_saved_requisites_add_new_bank)
                savedRequisites?.bankItemsToDomainModels() ?: emptyList()
            }

            "card" -> {
                bottomSheetDialogBinding.title.text =
                    getString(R.string.layout_change_saved_requisites_card_title)
                bottomSheetDialogBinding.addNewRequisiteTitle.text =
                    getString(R.string.layout_change_saved_requisites_add_new_card)
                savedRequisites?.cardItemsToDomainModels() ?: emptyList()
            }

            "qiwi" -> {
                bottomSheetDialogBinding.title.text =
                    getString(R.string.layout_change_saved_requisites_qiwi_title)
                bottomSheetDialogBinding.addNewRequisiteTitle.text =
                    getString(R.string.layout_change_saved_requisites_add_new_qiwi)
                savedRequisites?.qiwiItemsToDomainModels() ?: emptyList()
            }

            else -> emptyList()
        }
        // The add-new row is always offered and the apply row hidden, so a choice takes effect on
        // tapping an item, with no confirm step.
        bottomSheetDialogBinding.addNewRequisiteContainer.visibility = View.VISIBLE
        bottomSheetDialogBinding.applySelectedContainer.visibility = View.GONE
        // With a fixed size, adapter changes do not re-measure the recycler, which is why the
        // submitList callback requests layout itself.
        bottomSheetDialogBinding.savedRequisitesRecycler.setHasFixedSize(true)
        bottomSheetDialogBinding.savedRequisitesRecycler.layoutManager =
            LinearLayoutManager(requireContext())
        // Tapping a saved entry applies it as the selection and closes the sheet.
        val listener = SavedRequisitesItemListener { params ->
            changeSavedRequisiteSelected(params)
            dialog.dismiss()
        }
        val adapter = SavedRequisitesListAdapter(listener)
        bottomSheetDialogBinding.savedRequisitesRecycler.adapter = adapter
        // The callback runs once the list is applied, so the recycler is measured with its items
        // inside the wrap-content sheet.
        adapter.submitList(savedRequisitesList) {
            bottomSheetDialogBinding.savedRequisitesRecycler.requestLayout()
            bottomSheetDialogBinding.savedRequisitesRecycler.invalidate()
        }
        bottomSheetDialogBinding.addNewRequisiteContainer.setOnClickListener {
            // The method type is passed on so the add screen opens for the same method.
            val addNewPayoutRequisitesFragmentArgs = AddNewPayoutRequisitesArgs(
                args.parkId,
                args.userId,
                type
            )
            findNavController().navigate(
                toAddNewPayoutRequisitesFragment(
                    addNewPayoutRequisitesFragmentArgs
                )
            )
            // The sheet is closed after navigation is requested so it does not remain open when
            // the next screen is shown.
            dialog.dismiss()
        }
        // An empty list never shows the sheet, even though its views and listeners were already
        // set up.
        if (savedRequisitesList.isNotEmpty()) {
            dialog.show()
        }
    }

}
