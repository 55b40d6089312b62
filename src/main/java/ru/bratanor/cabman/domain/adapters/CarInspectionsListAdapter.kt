/*
 * Lists car inspections as tappable rows and lets ListAdapter diff each newly submitted list.
 * Every row uses one layout built through ItemViewHolder.from. bind fills the car name, plate,
 * creation date, id, type and status text, then picks the background, icon and text colour from
 * status_id. Tapping a row hands its item to the listener passed at construction.
 */
package ru.bratanor.cabman.domain.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.CarInspectionsListItem
import ru.bratanor.cabman.databinding.ItemCarInspectionsListRowBinding
import ru.bratanor.cabman.utils.getCarName
import ru.bratanor.cabman.utils.getCarNumber
import ru.bratanor.cabman.utils.timeDayYearText

class CarInspectionsListAdapter(
    private val listener: (CarInspectionsListItem) -> Unit
) : ListAdapter<CarInspectionsListItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<CarInspectionsListItem>() {
        /**
         * Two rows are the same checkup when checkup_id matches, even if other fields changed.
         */
        override fun areItemsTheSame(oldItem: CarInspectionsListItem, newItem: CarInspectionsListItem): Boolean =
            oldItem.checkup_id == newItem.checkup_id

        /**
         * Contents are compared as whole items, so a changed status or date on the same checkup
         * rebinds the row.
         */
        override fun areContentsTheSame(oldItem: CarInspectionsListItem, newItem: CarInspectionsListItem): Boolean =
            oldItem == newItem
    }
) {

    // There is only one view type, so every position gets an ItemViewHolder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder.from(parent)

    // The cast holds because onCreateViewHolder creates nothing but ItemViewHolder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(getItem(position), listener)
    }

    // The private constructor leaves from() as the only way to create a holder, so the binding is
    // always inflated against the parent without being attached to it.
    class ItemViewHolder private constructor(
        private val binding: ItemCarInspectionsListRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): ItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemCarInspectionsListRowBinding.inflate(layoutInflater, parent, false)
                return ItemViewHolder(binding)
            }
        }

        fun bind(item: CarInspectionsListItem, listener: (CarInspectionsListItem) -> Unit) {
            val context = binding.root.context

            // The listener is set on every bind, so a recycled row reports the item it currently
            // shows, not an earlier one.
            binding.root.setOnClickListener { listener.invoke(item) }

            // The name and the number are both taken from the single car_name field by the shared
            // helpers.
            binding.carName.text = getCarName(item.car_name)
            binding.carNumber.text = getCarNumber(item.car_name)
            binding.created.text = item.date_created.timeDayYearText()
            binding.statusText.text = item.status_text

            binding.inspectionId.text = context.getString(R.string.car_inspections_list_item_id, item.id)
            binding.type.text = item.type

            // Each branch sets all three views, so a recycled row never keeps the colours of its
            // previous status. "0" and "2" show as waiting, "1" shows as success, and any other
            // code, such as "3", shows as error.
            when (item.status_id) {
                "0", "2" -> {
                    binding.statusLayout.background = ContextCompat.getDrawable(context, R.drawable.car_inspection_general_results_status_waiting_bg)
                    binding.statusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.car_inspection_general_results_status_waiting_icon))
                    binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.car_inspection_general_results_status_waiting))
                }
                "1" -> {
                    binding.statusLayout.background = ContextCompat.getDrawable(context, R.drawable.car_inspection_general_results_status_success_bg)
                    binding.statusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.car_inspection_general_results_status_success_icon))
                    binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.car_inspection_general_results_status_success))
                }
                else -> {
                    binding.statusLayout.background = ContextCompat.getDrawable(context, R.drawable.car_inspection_general_results_status_error_bg)
                    binding.statusIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.car_inspection_general_results_status_error_icon))
                    binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.car_inspection_general_results_status_error))
                }
            }

        }
    }
}
