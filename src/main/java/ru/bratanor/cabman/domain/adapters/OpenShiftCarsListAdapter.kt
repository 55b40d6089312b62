/*
 * Shows ShiftSettingsCar entries as rows with a photo, a name and a number, and hands the tapped
 * car to an OpenShiftCarsListItemListener. Lists are diffed with car_id as the key and equality of
 * the whole object for contents. CarViewHolder.from inflates each row, and bind fills it from one
 * item.
 */
package ru.bratanor.cabman.domain.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.cabman.data.remote.models.ShiftSettingsCar
import ru.bratanor.cabman.databinding.ItemCarOpenShiftRowBinding
import ru.bratanor.cabman.utils.getCarName
import ru.bratanor.cabman.utils.getCarNumber
import ru.bratanor.cabman.utils.loadImageNetwork

class OpenShiftCarsListAdapter(private val listener: OpenShiftCarsListItemListener) :
    ListAdapter<ShiftSettingsCar, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<ShiftSettingsCar>() {
    /**
     * Items are keyed by car_id, so a car whose other fields change is rebound in place rather
     * than removed and inserted again.
     */
    override fun areItemsTheSame(oldItem: ShiftSettingsCar, newItem: ShiftSettingsCar): Boolean {
        return oldItem.car_id == newItem.car_id
    }

    override fun areContentsTheSame(oldItem: ShiftSettingsCar, newItem: ShiftSettingsCar): Boolean {
        // Any inequality between the old and new ShiftSettingsCar triggers a rebind of that row.
        return oldItem == newItem
    }
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarViewHolder {
        return CarViewHolder.from(parent)
    }

    // The cast holds because onCreateViewHolder only ever builds a CarViewHolder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as CarViewHolder).bind(item, listener)
    }

    class CarViewHolder(private val binding: ItemCarOpenShiftRowBinding) : RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context

        companion object {
            fun from (parent: ViewGroup): CarViewHolder {
                return CarViewHolder(
                    ItemCarOpenShiftRowBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }

        fun bind (item: ShiftSettingsCar, listener: OpenShiftCarsListItemListener) {
            binding.carImage.loadImageNetwork(item.photo)
            // The name text and the number text are both taken from item.name, through getCarName
            // and getCarNumber.
            binding.carName.setText(item.name.getCarName())
            binding.carNumber.setText(item.name.getCarNumber())
            // The click handler is set again on every bind, so a recycled row passes on the car it
            // shows now.
            binding.root.setOnClickListener {
                listener.onClick(item)
            }
        }
    }


}
