/*
 * Renders partner-program referrers in a RecyclerView, one row per item. ListAdapter diffs each
 * submitted list with the callback below. onCreateViewHolder builds holders through the holder's
 * from factory, and onBindViewHolder passes the item at a position to bind. The last trip date and
 * the level are optional, and their views are hidden when a value is absent. Because holders are
 * recycled, each branch sets visibility explicitly rather than relying on the inflated default.
 */
package ru.bratanor.cabman.domain.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.PartnerProgramReferrersListItem
import ru.bratanor.cabman.databinding.ItemPProgramReferrersListRowBinding
import ru.bratanor.cabman.utils.dayWithYearText

class PartnerProgramReferrersListAdapter : ListAdapter<PartnerProgramReferrersListItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<PartnerProgramReferrersListItem>() {
    // A referrer is identified by name together with registration date
    override fun areItemsTheSame(oldItem: PartnerProgramReferrersListItem, newItem: PartnerProgramReferrersListItem): Boolean {
        return oldItem.name == newItem.name && oldItem.registration_date == newItem.registration_date
    }

    override fun areContentsTheSame(oldItem: PartnerProgramReferrersListItem, newItem: PartnerProgramReferrersListItem): Boolean {
        // Relies on the model's equals, so a change in any compared field rebinds the matched row
        // without treating it as a new item.
        return oldItem == newItem
    }
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartnerProgramReferrersListItemViewHolder {
        return PartnerProgramReferrersListItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only this holder type for every
        // viewType. Adding a second view type would make this throw ClassCastException.
        val itemHolder = holder as PartnerProgramReferrersListItemViewHolder
        val referrersListItem = getItem(position)
        itemHolder.bind(referrersListItem)
    }

    class PartnerProgramReferrersListItemViewHolder private constructor(private val binding: ItemPProgramReferrersListRowBinding) : RecyclerView.ViewHolder(binding.root)  {
        fun bind(item: PartnerProgramReferrersListItem) {
            binding.fullName.text = item.name
            binding.registrationText.text = item.registration_date.dayWithYearText()

            // Label and value are toggled together, and the else branch restores VISIBLE. A
            // recycled row may still be hidden from an earlier item that had no last trip.
            if (item.last_trip_date == null) {
                binding.lastTripDateLabel.visibility = View.GONE
                binding.lastTripDateText.visibility = View.GONE
            } else {
                binding.lastTripDateLabel.visibility = View.VISIBLE
                binding.lastTripDateText.visibility = View.VISIBLE
                binding.lastTripDateText.text = item.last_trip_date.dayWithYearText()
            }

            binding.roleText.text = item.role
            binding.statusText.text = item.status_name
            // Null and empty strings both hide the level view. Otherwise the raw level value is
            // passed as the format argument of the level string resource.
            item.level.let {
                if (it.isNullOrEmpty()) {
                    binding.levelText.visibility = View.GONE
                } else {
                    binding.levelText.visibility = View.VISIBLE
                    binding.levelText.text = binding.root.context.getString(R.string.f_p_program_referrers_list_level, item.level)
                }
            }
        }

        companion object {
            fun from(parent: ViewGroup): PartnerProgramReferrersListItemViewHolder  {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row itself, while parent
                // still supplies the layout params.
                val binding = ItemPProgramReferrersListRowBinding.inflate(layoutInflater, parent, false)
                return PartnerProgramReferrersListItemViewHolder(binding)
            }
        }
    }
}
