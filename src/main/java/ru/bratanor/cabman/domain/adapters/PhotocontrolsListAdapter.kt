/*
 * Shows photo controls as clickable rows with the title, car name and number, user, creator and a
 * status badge. The adapter builds rows through the holder's from factory and binds each item with
 * its single listener, which gets the whole item when a row is tapped. DiffUtil uses full equality
 * for both identity and content. The car name and number are both derived from item.car by utility
 * functions.
 */
package ru.bratanor.cabman.domain.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.PhotocontrolsListItem
import ru.bratanor.cabman.databinding.ItemPhotocontrolsListRowBinding
import ru.bratanor.cabman.utils.getCarName
import ru.bratanor.cabman.utils.getCarNumber

class PhotocontrolsListAdapter(private val listener: PhotocontrolsListItemClickListener) :
    ListAdapter<PhotocontrolsListItem, PhotocontrolsListAdapter.PhotocontrolsListItemViewHolder>(
        object : DiffUtil.ItemCallback<PhotocontrolsListItem>() {
            override fun areItemsTheSame(
                oldItem: PhotocontrolsListItem,
                newItem: PhotocontrolsListItem
            ): Boolean {
                // Because identity is full equality, an item whose fields change is treated as one
                // row removed and another inserted, not as an update in place.
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: PhotocontrolsListItem,
                newItem: PhotocontrolsListItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotocontrolsListItemViewHolder {
        return PhotocontrolsListItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: PhotocontrolsListItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, listener)
    }

    class PhotocontrolsListItemViewHolder(private val binding: ItemPhotocontrolsListRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context
        fun bind(item: PhotocontrolsListItem, listener: PhotocontrolsListItemClickListener) {

            // The click handler is replaced on every bind, so the listener gets the item this
            // recycled holder currently shows.
            binding.root.setOnClickListener { listener.onClick(item) }
            // Status codes "0", "1" and "6" map to waiting, success and error; any other code
            // hides the badge.
            binding.statusLayout.visibility = View.VISIBLE
            // The badge is made visible before this branch so that a holder hidden for an unknown
            // code shows it again when rebound with a known code.
            when (item.status) {
                "0" -> {
                    setWaitingStatus()
                }

                "1" -> {
                    setSuccessStatus()
                }

                "6" -> {
                    setErrorStatus()
                }

                else -> {
                    binding.statusLayout.visibility = View.GONE
                }
            }
            binding.title.text = item.title
            // Both values come from the same car field through separate utility functions.
            binding.carName.text = getCarName(item.car)
            binding.carNumber.text = getCarNumber(item.car)
            binding.user.text = item.user
            binding.source.text = item.creator
        }
        /**
         * The background and icon use payouts resources, while the color and text use
         * photo-control resources. Each setter writes all four properties, so a recycled row keeps
         * nothing from its previous status.
         */
        private fun setErrorStatus() {
            binding.statusLayout.setBackgroundResource(R.drawable.f_payouts_status_error_bg)
            binding.statusIcon.setImageResource(R.drawable.ic_payout_error)
            binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.f_photocontrols_status_error))
            binding.statusText.text = context.getString(R.string.f_photocontrols_status_error)
        }

        private fun setWaitingStatus() {
            binding.statusLayout.setBackgroundResource(R.drawable.f_payouts_status_waiting_bg)
            binding.statusIcon.setImageResource(R.drawable.ic_payout_waiting)
            binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.f_photocontrols_status_waiting))
            binding.statusText.text = context.getString(R.string.f_photocontrols_status_waiting)
        }

        private fun setSuccessStatus() {
            binding.statusLayout.setBackgroundResource(R.drawable.f_payouts_status_success_bg)
            binding.statusIcon.setImageResource(R.drawable.ic_payout_success)
            binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.f_photocontrols_status_success))
            binding.statusText.text = context.getString(R.string.f_photocontrols_status_success)
        }

        companion object {
            /**
             * The row is inflated with attachToParent false because RecyclerView attaches it
             * itself; the parent is passed so the row gets its layout params.
             */
            fun from(parent: ViewGroup): PhotocontrolsListItemViewHolder {
                val binding = ItemPhotocontrolsListRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                return PhotocontrolsListItemViewHolder(
                    binding
                )
            }
        }
    }
}
