/*
 * Lists cars for inspection in a RecyclerView. Rows are diffed by car_id, and each row shows the
 * car's network photo, name and number. Every row is created through CarViewHolder.from and filled
 * in CarViewHolder.bind, which also sets the tap handler. A tap hands that row's item to the
 * lambda passed to the adapter's constructor.
 */
package ru.bratanor.cabman.domain.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.bratanor.cabman.data.remote.models.CarInspectionCarsListItem
import ru.bratanor.cabman.databinding.ItemCarInspectionCarsListRowBinding
import ru.bratanor.cabman.utils.getCarName
import ru.bratanor.cabman.utils.getCarNumber
import ru.bratanor.cabman.utils.loadImageNetwork

class CarInspectionCarsListAdapter(private val listener: (item: CarInspectionCarsListItem) -> Unit)
    : ListAdapter<CarInspectionCarsListItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<CarInspectionCarsListItem>() {
        /**
         * Rows with the same car_id are treated as one car, so a changed photo or name updates
         * that row in place.
         */
        override fun areItemsTheSame(oldItem: CarInspectionCarsListItem, newItem: CarInspectionCarsListItem): Boolean {
            return oldItem.car_id == newItem.car_id
        }

        override fun areContentsTheSame(oldItem: CarInspectionCarsListItem, newItem: CarInspectionCarsListItem): Boolean {
            return oldItem == newItem
        }

    }
) {

    // Only one holder type exists, so viewType is not used.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarViewHolder {
        return CarViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates CarViewHolder; any other holder
        // would throw ClassCastException.
        val holder = holder as CarViewHolder
        val item = getItem(position)
        holder.bind(item, listener)
    }

    class CarViewHolder(private val binding: ItemCarInspectionCarsListRowBinding) : RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context

        fun bind(item: CarInspectionCarsListItem, listener: (item: CarInspectionCarsListItem) -> Unit) {
            val carImage = binding.carImage
            // The photo is requested on every bind, so a recycled row is given this item's photo.
            loadImageNetwork(carImage, item.photo)
            // The car name and the car number shown below it both come from the single name field,
            // split by getCarName and getCarNumber.
            binding.carName.text = item.name.getCarName()
            binding.carNumber.text = item.name.getCarNumber()

            // The click handler is replaced on each bind, so a recycled row always reports its
            // current item.
            binding.root.setOnClickListener {
                listener(item)
            }
        }

        companion object {
            fun from(parent: ViewGroup): CarViewHolder {
                // attachToRoot is false because RecyclerView adds the inflated row to the parent
                // itself.
                val binding = ItemCarInspectionCarsListRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return CarViewHolder(binding)
            }
        }
    }

}
