/*
 * Shows partner-program statistics, one row per date, with the payout income and four per-level
 * figures. ListAdapter diffs submitted lists first by date, then by the item's equals.
 * onCreateViewHolder creates each holder through its from factory, and onBindViewHolder hands the
 * item at a position to bind. Bind formats every field through string resources.
 */
package ru.bratanor.cabman.domain.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.PartnerProgramStatsItem
import ru.bratanor.cabman.databinding.ItemPProgramFullStatsRowBinding
import ru.bratanor.cabman.utils.dayWithYearText

class PartnerProgramStatsAdapter : ListAdapter<PartnerProgramStatsItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<PartnerProgramStatsItem>() {
    // Stats rows are identified by their date
    override fun areItemsTheSame(oldItem: PartnerProgramStatsItem, newItem: PartnerProgramStatsItem): Boolean {
        // Dates should be unique within a list. Two rows with the same date would be matched to
        // each other, and the diff would show updates instead of separate insertions.
        return oldItem.date == newItem.date
    }

    override fun areContentsTheSame(oldItem: PartnerProgramStatsItem, newItem: PartnerProgramStatsItem): Boolean {
        return oldItem == newItem
    }
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatsItemViewHolder {
        return StatsItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holds because onCreateViewHolder creates only StatsItemViewHolder. Any other holder type
        // would fail this cast.
        val itemHolder = holder as StatsItemViewHolder
        val statsItem = getItem(position)
        itemHolder.bind(statsItem)
    }

    class StatsItemViewHolder private constructor(private val binding: ItemPProgramFullStatsRowBinding) : RecyclerView.ViewHolder(binding.root)  {
        fun bind(item: PartnerProgramStatsItem) {
            // Read from the inflated row, so every getString call uses that row's resources.
            val context = binding.root.context
            item.let {
                binding.datetime.text = it.date.dayWithYearText()
                // Every text is set unconditionally, so a recycled row keeps nothing from its
                // previous item. The raw numbers go in as format arguments, and the string
                // resources decide how they appear.
                binding.income.text = context.getString(R.string.f_p_program_full_stats_income_item, it.partner_program_payouts)
                binding.level1.text = context.getString(R.string.f_p_program_full_stats_level1, it.lvl1)
                binding.level2.text = context.getString(R.string.f_p_program_full_stats_level2, it.lvl2)
                binding.level3.text = context.getString(R.string.f_p_program_full_stats_level3, it.lvl3)
                binding.level4.text = context.getString(R.string.f_p_program_full_stats_level4, it.lvl4)
            }
        }

        companion object {
            fun from(parent: ViewGroup): StatsItemViewHolder  {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Not attached to parent here; RecyclerView adds the row itself.
                val binding = ItemPProgramFullStatsRowBinding.inflate(layoutInflater, parent, false)
                return StatsItemViewHolder(binding)
            }
        }
    }
}
