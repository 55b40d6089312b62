/*
 * Shows a paged list of trips as RecyclerView rows. The paging library supplies the items,
 * onCreateViewHolder inflates a row through TripViewHolder.from, and onBindViewHolder passes the
 * item at a position to TripViewHolder.bind together with the adapter's listener. That item is
 * null when its page isn't loaded yet. bind fills the row from the item, or hides the row's
 * content to show a placeholder. TripDiffCallback tells moved trips from changed ones by trip_id
 * and then by equality.
 */
package ru.bratanor.cabman.domain.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.TripsListItem
import ru.bratanor.cabman.databinding.ItemTripsListRowBinding
import ru.bratanor.cabman.utils.dayText
import ru.bratanor.cabman.utils.getCarName
import ru.bratanor.cabman.utils.getCarNumber
import ru.bratanor.cabman.utils.timeText

/**
 * Paged adapter for the trips list.
 */
class TripsListAdapter(private val listener: TripsListItemListener) :
    PagedListAdapter<TripsListItem, RecyclerView.ViewHolder>(TripDiffCallback()) {

    /**
     * Holds the binding of a trip row and fills it from a [TripsListItem];
     * a null item shows the row as a placeholder.
     */
    class TripViewHolder private constructor
        (private val binding: ItemTripsListRowBinding):
        RecyclerView.ViewHolder(binding.root) {
        // Context of the inflated row, kept once per holder for the string, color and image
        // lookups in bind.
        private val context: Context = binding.root.context

        // Silences lint checks for concatenated text in setText and for format argument mismatches
        // in the getString calls below.
        @SuppressLint("SetTextI18n", "StringFormatMatches")
        fun bind(item: TripsListItem?, listener: TripsListItemListener) {
            // Holders are recycled, so a row that last showed a placeholder still has its blocks
            // set INVISIBLE. Every block is made visible again first, and the address blocks are
            // narrowed down further below.
            if (item != null) {
                binding.aggregatorCarDateTimeLayout.visibility = View.VISIBLE
                binding.aggregatorCarDateTimeDivider.visibility = View.VISIBLE
                binding.payMethodCancelledLayout.visibility = View.VISIBLE
                binding.startPointLayout.visibility = View.VISIBLE
                binding.endPointLayout.visibility = View.VISIBLE
                binding.timeStatsLayout.visibility = View.VISIBLE
                binding.distanceStatsLayout.visibility = View.VISIBLE
                binding.timeDistanceDivider.visibility = View.VISIBLE
                binding.tariffCommissionIncomeLayout.visibility = View.VISIBLE
                binding.tariffCommissionIncomeLayout.visibility = View.VISIBLE
                binding.bottomDivider.visibility = View.VISIBLE

                // The listener is set again on each bind, so a click reports this item and not one
                // the recycled row showed before.
                binding.root.setOnClickListener { listener.onClick(item) }

                // Picks the logo by aggregator key. A key that matches none of these branches sets
                // no image, so the view keeps whatever it already showed.
                when (item.aggregator) {
                    "taxovichkof" -> binding.aggregatorLogo.setImageResource(R.mipmap.logo_taxovichkof_rounded_square)
                    "citymobil" -> binding.aggregatorLogo.setImageResource(R.mipmap.logo_citymobil_rounded_square)
                    "yandex" -> binding.aggregatorLogo.setImageResource(R.mipmap.logo_yandex_rounded_square)
                    "yamiyami" -> binding.aggregatorLogo.setImageResource(R.mipmap.logo_yamiyami_rounded_square)
                    "bolt" -> binding.aggregatorLogo.setImageResource(R.mipmap.logo_bolt_rounded_square)
                    "didi" -> binding.aggregatorLogo.setImageResource(R.mipmap.logo_didi_rounded_square)
                    "gett" -> binding.aggregatorLogo.setImageResource(R.mipmap.logo_gett_rounded_square)
                    "dostavista" -> binding.aggregatorLogo.setImageResource(R.mipmap.logo_dostavista_rouded_square)
                }

                binding.carName.text = getCarName(item.car)
                binding.carNumber.text = getCarNumber(item.car)
                binding.datetime.text = "${timeText(item.booked)}\n${dayText(item.booked)}"

                // Only status 1 shows the payment method. Any other value, such as 0 or 2, shows
                // the cancelled block instead.
                if (item.status == 1) {
                    binding.payMethodLayout.visibility = View.VISIBLE
                    binding.cancelledLayout.visibility = View.GONE
                } else {
                    binding.payMethodLayout.visibility = View.GONE
                    binding.cancelledLayout.visibility = View.VISIBLE
                }

                // Any cash amount above zero marks a cash payment, so 150 gives the cash label and
                // icon while 0 gives card. The text and the icon use the same test.
                binding.payMethodText.text = if (item.cash.toDouble() > 0) context.getString(R.string.f_trips_pay_method_cash) else context.getString(R.string.f_trips_pay_method_card)
                binding.payMethodIcon.setImageResource(if (item.cash.toDouble() > 0) R.drawable.ic_pay_method_cash else R.drawable.ic_pay_method_card)

                // These override the VISIBLE set at the start of bind. A null address removes its
                // block with GONE, so the block takes no space, and its text is set to empty.
                binding.startPointLayout.visibility = if (item.address_from != null) View.VISIBLE else View.GONE
                binding.endPointLayout.visibility = if (item.address_to != null) View.VISIBLE else View.GONE

                binding.startPoint.text = item.address_from ?: ""
                binding.endPoint.text = item.address_to ?: ""

                binding.time.text = item.duration
                binding.incomePerHour.text = context.getString(R.string.income_per_hour, item.income_per_hour)
                binding.distance.text = context.getString(R.string.distance, item.distance)
                binding.incomePerKm.text = context.getString(R.string.income_per_km, item.income_per_km)

                binding.tripTariff.text = context.getString(R.string.ruble_sum_value, item.tariff)
                binding.commission.text = context.getString(R.string.ruble_sum_value, item.total_commission)
                binding.income.text = context.getString(R.string.ruble_sum_value, item.income)

                // Income of zero counts as positive: 0 gets the positive color and -50 gets the
                // negative one.
                binding.income.setTextColor(ContextCompat.getColor(context, if (item.income.toDouble() >= 0) R.color.f_trips_income_positive else R.color.f_trips_income_negative))
            } else {
                // заглушка
                binding.aggregatorCarDateTimeLayout.visibility = View.INVISIBLE
                // INVISIBLE rather than GONE keeps each block's space, so a placeholder row keeps
                // the height of a loaded row while its page is fetched.
                binding.aggregatorCarDateTimeDivider.visibility = View.INVISIBLE
                binding.payMethodCancelledLayout.visibility = View.INVISIBLE
                binding.startPointLayout.visibility = View.INVISIBLE
                binding.endPointLayout.visibility = View.INVISIBLE
                binding.timeStatsLayout.visibility = View.INVISIBLE
                binding.distanceStatsLayout.visibility = View.INVISIBLE
                binding.timeDistanceDivider.visibility = View.INVISIBLE
                binding.tariffCommissionIncomeLayout.visibility = View.INVISIBLE
                binding.tariffCommissionIncomeLayout.visibility = View.INVISIBLE
                binding.bottomDivider.visibility = View.INVISIBLE
            }
        }

        companion object {
            /**
             * Inflates without attaching to the parent, because RecyclerView adds the row view
             * itself.
             */
            fun from(parent: ViewGroup): TripViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemTripsListRowBinding.inflate(layoutInflater, parent, false)
                return TripViewHolder(binding)
            }
        }
    }

    /**
     * Gets the [TripsListItem] for the current position and binds it to its ViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only TripViewHolder.
        holder as TripViewHolder
        // getItem can return null for a position whose page isn't loaded yet, and bind shows that
        // as a placeholder.
        holder.bind(getItem(position), listener)
    }

    /**
     * Creates a [TripViewHolder] by inflating the row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripViewHolder {
        return TripViewHolder.from(parent)
    }
}

/**
 * Compares trips by id and by contents.
 */
private class TripDiffCallback : DiffUtil.ItemCallback<TripsListItem>() {
    override fun areItemsTheSame(oldItem: TripsListItem, newItem: TripsListItem): Boolean {
        // Two items are the same trip when trip_id matches, even if other fields changed;
        // areContentsTheSame catches those changes.
        return oldItem.trip_id == newItem.trip_id
    }

    override fun areContentsTheSame(oldItem: TripsListItem, newItem: TripsListItem): Boolean {
        // Compares whole items with TripsListItem equality, and an unequal result causes the row
        // to be rebound.
        return oldItem == newItem
    }
}
