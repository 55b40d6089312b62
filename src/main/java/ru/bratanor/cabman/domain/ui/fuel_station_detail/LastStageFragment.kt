/*
 * Runs the last step of a fuel order: the user picks or types a money sum or a fuel volume, and
 * the order is confirmed before it is placed. Order state is read from and written to the parent
 * FuelStationDetailFragment, which also handles going back, placing the order and supplying the
 * balance LiveData. Preset buttons and typed entries both go through orderTypeMoney or
 * orderTypeLiters. These convert between sum and volume using the selected fuel's price and write
 * the result into the other field. SumOrVolumeTextWatcher passes on only single-character edits,
 * and onResume reapplies the current selection against the parent's current fuel.
 */
package ru.bratanor.cabman.domain.ui.fuel_station_detail

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView

import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.FragmentFuelStationDetailLastStageBinding
import ru.bratanor.cabman.databinding.LayoutFFuelsDetailGasTerms1Binding
import ru.bratanor.cabman.databinding.LayoutFFuelsDetailGasTerms2Binding
import ru.bratanor.cabman.utils.focusAndShowKeyboard
import ru.bratanor.cabman.utils.hideKeyboard
import ru.bratanor.cabman.utils.showOkCancelDialog

/**
 * Every access goes through parentFragment cast to FuelStationDetailFragment, so this fragment
 * must be hosted as that fragment's child; under any other parent the cast throws.
 */
class LastStageFragment() : Fragment() {
    private lateinit var binding: FragmentFuelStationDetailLastStageBinding
    /**
     * The one highlighted option across both the sum and the volume groups, because both groups
     * share this field; choosing a volume therefore clears a highlighted sum, and the reverse.
     */
    private var selectedView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFuelStationDetailLastStageBinding.inflate(inflater, container, false)

        binding.previousButton.setOnClickListener {
            (parentFragment as FuelStationDetailFragment).previousStage()
        }

        // The allowed container shows when the parent's args have orderBefore false or takeBefore
        // true; for example orderBefore true with takeBefore false hides it.
        binding.pistolActionAllowedContainer.visibility =
            if (!(parentFragment as FuelStationDetailFragment).args.orderBefore || (parentFragment as FuelStationDetailFragment).args.takeBefore)
                View.VISIBLE
            else
                View.GONE

        // Set from the visibility just computed, so exactly one of the two pistol containers is
        // shown.
        binding.pistolActionContainer.visibility =
            if (binding.pistolActionAllowedContainer.visibility == View.VISIBLE)
                View.GONE
            else
                View.VISIBLE

        // Reads both fields as text when clicked, so the values shown later in the confirmation
        // are the ones present at this moment.
        binding.makeOrderButton.setOnClickListener {
            val volume = binding.orderVolume.text.toString()
            val sum = binding.orderSum.text.toString()

            // Volume is checked before sum, and the first failure shows its message and stops, so
            // a form with both fields invalid reports only the volume error.
            if (!isCorrectVolumeOrSum(volume)) {
                binding.errorText.text = getString(R.string.f_fuel_station_detail_incorrect_volume)
                binding.errorText.visibility = View.VISIBLE
                binding.errorContainer.visibility = View.VISIBLE
                return@setOnClickListener
            }

            if (!isCorrectVolumeOrSum(sum)) {
                binding.errorText.text = getString(R.string.f_fuel_station_detail_incorrect_sum)
                binding.errorText.visibility = View.VISIBLE
                binding.errorContainer.visibility = View.VISIBLE
                return@setOnClickListener
            }

            val fuel = (parentFragment as FuelStationDetailFragment).selectedFuel
            // Only fuels whose id is propane or metan go through the gas terms dialog before
            // confirmation; a null selected fuel takes the plain path.
            if (fuel?.id == "propane" || fuel?.id == "metan") {
                val gasTerms1Binding =
                    LayoutFFuelsDetailGasTerms1Binding.inflate(layoutInflater, null, false)

                // Not cancelable by back press or by touching outside, so the user can only leave
                // it through its close button, which continues to the confirmation.
                val gasTerms1Dialog = MaterialDialog(requireContext()).customView(
                    view = gasTerms1Binding.root
                ).cornerRadius(15F).cancelOnTouchOutside(false).cancelable(false)

                gasTerms1Dialog.show()

                gasTerms1Binding.termsButton.setOnClickListener {
                    val gasTerms2Binding =
                        LayoutFFuelsDetailGasTerms2Binding.inflate(layoutInflater, null, false)

                    // Opens the full terms as a bottom sheet over the first dialog; that dialog
                    // stays open underneath, and the sheet's own close button dismisses only the
                    // sheet.
                    MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
                        .customView(view = gasTerms2Binding.root)
                        .cornerRadius(15F)
                        .show {
                            gasTerms2Binding.closeButton.setOnClickListener {
                                dismiss()
                            }
                        }
                }

                gasTerms1Binding.closeButton.setOnClickListener {
                    gasTerms1Dialog.dismiss()
                    // Commas become dots so the message shows the typed numbers in dot-decimal
                    // form; makeOrder runs only on OK, and cancel does nothing.
                    requireContext().showOkCancelDialog(
                        getString(R.string.f_fuel_station_detail_make_order_confirmation_title),
                        getString(
                            R.string.f_fuel_station_detail_make_order_confirmation_message,
                            volume.replace(',', '.'),
                            sum.replace(',', '.')
                        ),
                        { (parentFragment as FuelStationDetailFragment).makeOrder() },
                        {}
                    )
                }
            } else {
                // Same confirmation as the gas path, shown at once for other fuels.
                requireContext().showOkCancelDialog(
                    getString(R.string.f_fuel_station_detail_make_order_confirmation_title),
                    getString(
                        R.string.f_fuel_station_detail_make_order_confirmation_message,
                        volume.replace(',', '.'),
                        sum.replace(',', '.')
                    ),
                    { (parentFragment as FuelStationDetailFragment).makeOrder() },
                    {}
                )
            }
        }

        // Fills the column and fuel labels, then registers the preset, text and balance listeners
        // on the freshly inflated binding.
        setSelectedFuelInfo()
        sumsClicked()
        volumesClicked()
        sumChanged()
        volumeChanged()
        observeUserBalanceChange()

        return binding.root
    }

    /**
     * Observed with viewLifecycleOwner, so updates stop when this view is destroyed and resume on
     * a new view.
     */
    private fun observeUserBalanceChange() {
        (parentFragment as FuelStationDetailFragment).viewModel.userBalance.observe(
            viewLifecycleOwner
        ) {
            // A null value changes nothing; a failed response or one without data hides the
            // balance and shows the response message in the shared error area.
            it?.let { response ->
                if (!response.success || response.data === null) {
                    binding.availableBalanceContainer.visibility = View.GONE
                    binding.errorContainer.visibility = View.VISIBLE
                    binding.errorText.visibility = View.VISIBLE
                    binding.errorText.text = response.message
                } else {
                    binding.availableBalanceContainer.visibility = View.VISIBLE
                    binding.availableBalance.text =
                        getString(R.string.ruble_sum_value, response.data!!)
                }
            }
        }
    }

    /**
     * Called again from onResume, so the labels follow any column or fuel change made in the
     * parent.
     */
    private fun setSelectedFuelInfo() {
        binding.column.text =
            "№${(parentFragment as FuelStationDetailFragment).selectedColumn?.columnNumber}"
        binding.fuel.text = (parentFragment as FuelStationDetailFragment).selectedFuel?.name.toString()
    }

    /**
     * Preset sum buttons carry their ruble amount in the view tag, which is parsed as a number;
     * the keyboard is hidden because the field is filled for the user.
     */
    private fun sumsClicked() {
        binding.thousandRubles.setOnClickListener {
            hideKeyboard((parentFragment as FuelStationDetailFragment).activity as AppCompatActivity)
            updateDataOnSumClicked(it as TextView)
        }
        binding.thousandAndHalfRubles.setOnClickListener {
            hideKeyboard((parentFragment as FuelStationDetailFragment).activity as AppCompatActivity)
            updateDataOnSumClicked(it as TextView)
        }
        binding.twoThousandRubles.setOnClickListener {
            hideKeyboard((parentFragment as FuelStationDetailFragment).activity as AppCompatActivity)
            updateDataOnSumClicked(it as TextView)
        }
        binding.twoThousandAndHalfRubles.setOnClickListener {
            hideKeyboard((parentFragment as FuelStationDetailFragment).activity as AppCompatActivity)
            updateDataOnSumClicked(it as TextView)
        }

        // Switches to manual entry: highlights this option, clears the sum field and opens the
        // keyboard on it; recalculation then happens as the user types.
        binding.otherSum.setOnClickListener {
            unselectPrevAndSelectThis(it as TextView)
            binding.orderSum.setText("")
            binding.orderSum.focusAndShowKeyboard()
        }
    }

    /**
     * Mirrors sumsClicked for volume presets, whose tags hold litres.
     */
    private fun volumesClicked() {
        binding.twentyLitres.setOnClickListener {
            hideKeyboard((parentFragment as FuelStationDetailFragment).activity as AppCompatActivity)
            updateDataOnVolumeClicked(it as TextView)
        }
        binding.thirtyLitres.setOnClickListener {
            hideKeyboard((parentFragment as FuelStationDetailFragment).activity as AppCompatActivity)
            updateDataOnVolumeClicked(it as TextView)
        }
        binding.fortyLitres.setOnClickListener {
            hideKeyboard((parentFragment as FuelStationDetailFragment).activity as AppCompatActivity)
            updateDataOnVolumeClicked(it as TextView)
        }
        binding.fiftyLitres.setOnClickListener {
            hideKeyboard((parentFragment as FuelStationDetailFragment).activity as AppCompatActivity)
            updateDataOnVolumeClicked(it as TextView)
        }

        binding.otherVolume.setOnClickListener {
            unselectPrevAndSelectThis(it as TextView)
            binding.orderVolume.setText("")
            binding.orderVolume.focusAndShowKeyboard()
        }
    }

    /**
     * In Money mode orderVolume holds the ruble sum, not litres, exactly as orderTypeMoney also
     * stores it.
     */
    private fun updateDataOnSumClicked(textView: TextView) {
        binding.errorText.visibility = View.GONE
        (parentFragment as FuelStationDetailFragment).orderType = "Money"
        (parentFragment as FuelStationDetailFragment).orderVolume = textView.tag.toString().toDouble()

        unselectPreviousAndSelectThisSum(textView)
    }

    private fun updateDataOnVolumeClicked(textView: TextView) {
        binding.errorText.visibility = View.GONE
        (parentFragment as FuelStationDetailFragment).orderType = "Liters"
        (parentFragment as FuelStationDetailFragment).orderVolume = textView.tag.toString().toDouble()

        unselectPreviousAndSelectThisVolume(textView)
    }

    private fun unselectPreviousAndSelectThisSum(textView: TextView) {
        unselectPrevAndSelectThis(textView)

        orderTypeMoney(textView.tag.toString())

        // Whole-field setText with a two-decimal string is at least four characters long, so the
        // sum watcher ignores it and the preset stays highlighted instead of switching to
        // otherSum.
        val sum = textView.tag.toString().toDouble()
        binding.orderSum.setText("%.2f".format(sum).replace(',', '.'))
    }

    private fun unselectPreviousAndSelectThisVolume(textView: TextView) {
        unselectPrevAndSelectThis(textView)

        orderTypeLiters(textView.tag.toString())

        val volume = textView.tag.toString().toDouble()
        binding.orderVolume.setText("%.2f".format(volume).replace(',', '.'))
    }

    /**
     * Derives litres from a sum: 1000 with a price of 50 gives 20.00 in the volume field. It
     * stores the sum itself in orderVolume with type Money.
     */
    private fun orderTypeMoney(money: String) {
        val sum = money.replace(',', '.').toDouble()
        val literTemp =
            (parentFragment as FuelStationDetailFragment).selectedFuel?.price?.let { sum / it.toDouble() }

        val liter = "%.2f".format(literTemp).replace(',', '.')
        binding.orderVolume.setText(liter)

        (parentFragment as FuelStationDetailFragment).orderType = "Money"
        (parentFragment as FuelStationDetailFragment).orderVolume = sum
    }

    /**
     * Derives a sum from litres: 20 at a price of 52.5 gives 1050.00 in the sum field. It stores
     * the litres in orderVolume with type Liters.
     */
    private fun orderTypeLiters(volume: String) {
        val liters = volume.replace(',', '.').toDouble()
        val sumTemp =
            (parentFragment as FuelStationDetailFragment).selectedFuel?.price?.let { it.toDouble() * liters }
        val sum = "%.2f".format(sumTemp).replace(',', '.')
        binding.orderSum.setText(sum)

        (parentFragment as FuelStationDetailFragment).orderType = "Liters"
        (parentFragment as FuelStationDetailFragment).orderVolume = liters
    }

    /**
     * Restores the old highlight first, then styles this view and records it, so at most one
     * option looks selected.
     */
    private fun unselectPrevAndSelectThis(textView: TextView) {
        unselect()
        textView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_fuel_station_detail_item_title_selected
            )
        )
        textView.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.f_fuel_station_detail_item_row_selected_bg
        )

        selectedView = textView
    }

    /**
     * Only resets the look; selectedView keeps its value until unselectPrevAndSelectThis replaces
     * it.
     */
    private fun unselect() {
        selectedView?.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.f_fuel_station_detail_item_title
            )
        )
        selectedView?.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.f_fuel_station_detail_item_row_bg
        )
    }

    private fun sumChanged() {
        // Hides the keyboard when Enter is released and returns false, so the key event still
        // reaches the field's default handling.
        binding.orderSum.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    hideKeyboard(activity as AppCompatActivity)
                }
            }
            false
        }
        binding.orderSum.addTextChangedListener(object : SumOrVolumeTextWatcher() {
            override fun action(text: String) {
                // Any accepted edit moves the highlight to otherSum, since a typed value no longer
                // matches a preset.
                unselectPrevAndSelectThis(binding.otherSum)

                // On invalid input the volume field keeps its old value and only the sum error is
                // shown.
                if (isCorrectVolumeOrSum(text)) {
                    if (text.isEmpty()) {
                        binding.orderVolume.setText("")
                    } else {
                        orderTypeMoney(text)
                    }
                    binding.errorText.visibility = View.GONE
                } else {
                    binding.errorText.visibility = View.VISIBLE
                    binding.errorText.text = getString(R.string.f_fuel_station_detail_incorrect_sum)
                }
            }
        })
    }

    private fun volumeChanged() {
        binding.orderVolume.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    hideKeyboard(activity as AppCompatActivity)
                }
            }
            false
        }
        binding.orderVolume.addTextChangedListener(
            object : SumOrVolumeTextWatcher() {
                override fun action(text: String) {
                    // Typing in the volume field moves the highlight to otherVolume and, when
                    // valid, recomputes the sum through orderTypeLiters.
                    unselectPrevAndSelectThis(binding.otherVolume)

                    if (isCorrectVolumeOrSum(text)) {
                        if (text.isEmpty()) {
                            binding.orderSum.setText("")
                        } else {
                            orderTypeLiters(text)
                        }
                        binding.errorText.visibility = View.GONE
                    } else {
                        binding.errorText.visibility = View.VISIBLE
                        binding.errorText.text =
                            getString(R.string.f_fuel_station_detail_incorrect_volume)
                    }
                }
            }
        )
    }

    /**
     * Reapplies the selection so that prices and labels reflect the parent's current fuel when
     * this page becomes visible again.
     */
    override fun onResume() {
        super.onResume()

        setSelectedFuelInfo()

        // A preset is recomputed from its tag in the mode the parent last recorded; for example, a
        // selected 1000-ruble button with type Money rewrites both fields from 1000 at the current
        // price.
        if (selectedView != null && selectedView?.tag != "other_sum" && selectedView?.tag != "other_volume") {
            if ((parentFragment as FuelStationDetailFragment).orderType == "Liters") {
                selectedView?.let { unselectPreviousAndSelectThisVolume(it) }
            } else {
                selectedView?.let { unselectPreviousAndSelectThisSum(it) }
            }
        } else if (selectedView?.tag == "other_sum" || selectedView?.tag == "other_volume") {
            // For a manual option, the value is taken from the field that matches orderType and
            // converted into the other field.
            selectedView?.let { unselectPrevAndSelectThis(it) }
            val isLiter = (parentFragment as FuelStationDetailFragment).orderType == "Liters"
            val text = if (isLiter) binding.orderVolume.text?.toString() ?: "" else binding.orderSum.text?.toString() ?: ""

            // An empty manual entry has nothing to recalculate
            if (text.isNotEmpty()) {
                if (isLiter) {
                    orderTypeLiters(text)
                } else {
                    orderTypeMoney(text)
                }
            }
        }
    }

    /**
     * Accepts non-empty text with at most one decimal separator after commas become dots and that
     * parses as a double: 12,5 passes, while 1.2.3 and 1,2.3 fail.
     */
    private fun isCorrectVolumeOrSum(data: String): Boolean {
        return data.replace(',', '.').filter { it == '.' }.length < 2 &&
                data.isNotEmpty() &&
                data.replace(',', '.').toDoubleOrNull() != null
    }

    /**
     * Records the arguments of the last beforeTextChanged and onTextChanged calls so that
     * afterTextChanged can decide whether the edit was a single keystroke.
     */
    abstract class SumOrVolumeTextWatcher : TextWatcher {
        /**
         * The first three fields hold beforeTextChanged's start, count and after; the last three
         * hold onTextChanged's start, before and count.
         */
        private var startBeforeTextChanged = 0
        private var countBeforeTextChanged = 0
        private var afterBeforeTextChanged = 0
        private var startOnTextChanged = 0
        private var beforeOnTextChanged = 0
        private var countOnTextChanged = 0

        abstract fun action(text: String)

        override fun afterTextChanged(s: Editable?) {
            checkAfterChanged(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            startBeforeTextChanged = start
            countBeforeTextChanged = count
            afterBeforeTextChanged = after
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            startOnTextChanged = start
            beforeOnTextChanged = before
            countOnTextChanged = count
        }

        // Reacts only to a single typed or deleted character
        private fun checkAfterChanged(text: String) {
            // Matches one inserted character: typing 5 at position 2 gives start 2 in both calls,
            // 0 replaced and 1 added. Whole-text setText calls replace several characters and do
            // not match.
            if (startBeforeTextChanged == startOnTextChanged &&
                countBeforeTextChanged == beforeOnTextChanged &&
                beforeOnTextChanged == 0 &&
                afterBeforeTextChanged == countOnTextChanged &&
                countOnTextChanged == 1
            ) {
                action(text)
            }
            // Matches one deleted character: before and the earlier count are 1, and nothing is
            // added.
            if (startBeforeTextChanged == startOnTextChanged &&
                countBeforeTextChanged == beforeOnTextChanged &&
                beforeOnTextChanged == 1 &&
                afterBeforeTextChanged == countOnTextChanged &&
                countOnTextChanged == 0
            ) {
                action(text)
            }
        }
    }

    companion object {
        /**
         * Builds the fragment without arguments; all its data comes from the parent fragment.
         */
        @JvmStatic
        fun newInstance(): LastStageFragment {
            return LastStageFragment()
        }
    }
}
