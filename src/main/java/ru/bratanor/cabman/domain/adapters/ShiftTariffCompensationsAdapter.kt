/*
 * Renders a shift's tariff compensation rows. Each item is a Triple of a commission type, a string
 * shown in the title, and a map from threshold to compensation value. onCreateViewHolder builds
 * holders through the from factory, and onBindViewHolder passes the item at a position to bind.
 * bind picks a layout from the map size. A single entry becomes one title sentence; several
 * entries add two aligned text columns with one line per threshold range. The type field of the
 * first element picks a percent or ruble suffix, and its value field picks trips or income
 * wording.
 */
package ru.bratanor.cabman.domain.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import kotlin.Pair
import kotlin.Triple

import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.ShiftDetailTariffCommissionType
import ru.bratanor.cabman.databinding.ItemShiftTariffCompensationRowBinding

class ShiftTariffCompensationsAdapter :
    ListAdapter<Triple<ShiftDetailTariffCommissionType, String, Map<String, String>>, RecyclerView.ViewHolder>(
        object :
            DiffUtil.ItemCallback<Triple<ShiftDetailTariffCommissionType, String, Map<String, String>>>() {
            override fun areItemsTheSame(
                oldItem: Triple<ShiftDetailTariffCommissionType, String, Map<String, String>>,
                newItem: Triple<ShiftDetailTariffCommissionType, String, Map<String, String>>
            ): Boolean {
                return false
            }

            override fun areContentsTheSame(
                oldItem: Triple<ShiftDetailTariffCommissionType, String, Map<String, String>>,
                newItem: Triple<ShiftDetailTariffCommissionType, String, Map<String, String>>
            ): Boolean {
                return false
            }
        }
    ) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShiftTariffCompensationViewHolder {
        // viewType is ignored because this adapter only ever creates one holder type.
        return ShiftTariffCompensationViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast is valid only because onCreateViewHolder never returns any other holder class.
        val tariffRow = getItem(position)
        (holder as ShiftTariffCompensationViewHolder).bind(tariffRow)
    }

    class ShiftTariffCompensationViewHolder(private val binding: ItemShiftTariffCompensationRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * This is the inflated row's context, used for every string resource lookup in bind.
         */
        private val context = binding.root.context
        fun bind(item: Triple<ShiftDetailTariffCommissionType, String, Map<String, String>>) {
            with(item) {
                // The suffix goes after compensation values: " %" when the type is "percent",
                // otherwise a ruble sign.
                val tariffCommissionCurrencyDisplay =
                    if (first.type == "percent") " %" else " ₽"
                // The suffix goes after threshold amounts. Trip counts are bare numbers, so
                // "trips" gets no currency sign.
                val tariffCommissionCurrencyDriverDisplay =
                    if (first.value != "trips") " ₽" else ""
                // With exactly one threshold there is no range to tabulate. The map's only value
                // goes straight into the title, and the breakdown views are hidden with GONE so
                // they take no space.
                if (third.size == 1) {
                    binding.driverCompensationTariffTitle.text =
                        context.getString(
                            R.string.f_shifts_driver_compensation_tariff_title_1,
                            third.values.first() + tariffCommissionCurrencyDisplay,
                            second,
                            if (first.value == "trips")
                                context.getString(R.string.f_shifts_driver_compensation_tariff_title_trips)
                            else context.getString(R.string.f_shifts_driver_compensation_tariff_title_income)
                        )
                    binding.driverIncomeLabel.visibility = View.GONE
                    binding.driverIncomeText.visibility = View.GONE
                    binding.parkCompensationLabel.visibility = View.GONE
                    binding.parkCompensationText.visibility = View.GONE
                } else {
                    // These views must be made visible again here. A recycled holder may have been
                    // bound earlier to a single-entry item that hid them.
                    binding.driverIncomeLabel.visibility = View.VISIBLE
                    binding.driverIncomeText.visibility = View.VISIBLE
                    binding.parkCompensationLabel.visibility = View.VISIBLE
                    binding.parkCompensationText.visibility = View.VISIBLE
                    binding.driverCompensationTariffTitle.text =
                        context.getString(
                            R.string.f_shifts_driver_compensation_tariff_title_2,
                            second,
                            if (first.value == "trips")
                                context.getString(R.string.f_shifts_driver_compensation_tariff_title_trips)
                            else context.getString(R.string.f_shifts_driver_compensation_tariff_title_income)
                        )
                    // The left column header follows the value field: a trips label for trip-based
                    // tariffs, otherwise an income label.
                    binding.driverIncomeLabel.text =
                        if (first.value == "trips")
                            context.getString(R.string.f_shifts_driver_trips_trips_label)
                        else context.getString(R.string.f_shifts_driver_income_trips_label)
                    // The right column header follows the type field: a percent label or an amount
                    // label.
                    binding.parkCompensationLabel.text =
                        if (first.type == "percent")
                            context.getString(R.string.f_shifts_park_compensation_percent_label)
                        else context.getString(R.string.f_shifts_park_compensation_amount_label)

                    // The map is copied into an indexed list so that each entry can read the
                    // following entry's key as its upper bound. The map's own iteration order sets
                    // the order of the rows.
                    val tariffPairs = mutableListOf<Pair<String, String>>()
                    third.forEach { (k, v) ->
                        tariffPairs.add(Pair(k, v))
                    }

                    // Each threshold runs up to the next one; the last is open-ended
                    var driverIncomeString = ""
                    var compensationString = ""
                    tariffPairs.forEachIndexed { ind, tariffPairItem ->
                        if (tariffPairs.size == 0) {
                            driverIncomeString +=
                                context.getString(
                                    R.string.f_shifts_driver_income_text_from,
                                    tariffPairItem.first + tariffCommissionCurrencyDriverDisplay
                                )
                            compensationString +=
                                tariffPairItem.second + tariffCommissionCurrencyDisplay
                        } else {
                            // Every entry but the last renders as a from–to range, and each line
                            // ends with a newline so the two columns stay row-aligned. Example:
                            // keys 0, 5000 and 10000 with values 10, 15 and 20 and type "percent"
                            // give the ranges 0–5000 ₽ and 5000–10000 ₽. The values beside them
                            // are "10 %" and "15 %".
                            if (ind != tariffPairs.size - 1) {
                                driverIncomeString +=
                                    context.getString(
                                        R.string.f_shifts_driver_income_text_from_to,
                                        tariffPairItem.first,
                                        tariffPairs[ind + 1].first.toInt()
                                            .toString() + tariffCommissionCurrencyDriverDisplay
                                    ) + "\n"
                                compensationString +=
                                    tariffPairItem.second + tariffCommissionCurrencyDisplay + "\n"
                            } else {
                                // The last entry has no upper bound, so it uses the "from" string
                                // and no trailing newline. In the example above it becomes "from
                                // 10000 ₽" next to "20 %".
                                driverIncomeString +=
                                    context.getString(
                                        R.string.f_shifts_driver_income_text_from,
                                        tariffPairItem.first + tariffCommissionCurrencyDriverDisplay
                                    )
                                compensationString +=
                                    tariffPairItem.second + tariffCommissionCurrencyDisplay
                            }
                        }
                    }
                    binding.driverIncomeText.text = driverIncomeString
                    binding.parkCompensationText.text = compensationString
                }

            }
        }

        companion object {
            /**
             * The row is inflated with attachToRoot false, because RecyclerView attaches item
             * views itself.
             */
            fun from(parent: ViewGroup): ShiftTariffCompensationViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    ItemShiftTariffCompensationRowBinding.inflate(layoutInflater, parent, false)
                return ShiftTariffCompensationViewHolder(binding)
            }
        }
    }
}
