/*
 * Shows the photos of a photo control as rows. Each photo is paired with an optional upload
 * status, and a row shows the photo's title, a network-loaded placeholder image and a status
 * badge. ListAdapter diffs each submitted list by photo id and by the whole pair. So when a status
 * changes for the same id, that row is rebound in place rather than replaced. onCreateViewHolder
 * builds rows through the holder's from factory. onBindViewHolder passes the item and the
 * adapter's single listener to bind, which reports the photo id when the row is tapped.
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
import ru.bratanor.cabman.data.remote.models.PhotoControlPhotoItem
import ru.bratanor.cabman.databinding.ItemPhotoControlSummaryRowBinding
import ru.bratanor.cabman.domain.ui.open_shift.UploadStatus
import ru.bratanor.cabman.utils.loadImageNetwork

class PhotoControlSummaryAdapter(
    private val listener: PhotoControlSummaryItemClickListener
) : ListAdapter<Pair<PhotoControlPhotoItem,UploadStatus?>, PhotoControlSummaryAdapter.PhotoControlSummaryItemViewHolder>(
    object : DiffUtil.ItemCallback<Pair<PhotoControlPhotoItem,UploadStatus?>>() {
        /**
         * Rows are matched by photo id alone, so the same photo with a new upload status still
         * counts as the same row.
         */
        override fun areItemsTheSame(oldItem: Pair<PhotoControlPhotoItem,UploadStatus?>, newItem: Pair<PhotoControlPhotoItem,UploadStatus?>): Boolean {
            return oldItem.first.id == newItem.first.id
        }

        /**
         * Pair equality calls equals on both components, so a change in the photo data or in the
         * status triggers a rebind.
         */
        override fun areContentsTheSame(oldItem: Pair<PhotoControlPhotoItem,UploadStatus?>, newItem: Pair<PhotoControlPhotoItem,UploadStatus?>): Boolean {
            return oldItem == newItem
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoControlSummaryItemViewHolder {
        return PhotoControlSummaryItemViewHolder.from(
            parent
        )
    }

    override fun onBindViewHolder(holder: PhotoControlSummaryItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, listener)
    }

    class PhotoControlSummaryItemViewHolder(private val binding: ItemPhotoControlSummaryRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Taken once from the inflated root and used by the status setters to resolve colors and
         * strings.
         */
        private val context = binding.root.context
        fun bind(item: Pair<PhotoControlPhotoItem,UploadStatus?>, listener: PhotoControlSummaryItemClickListener) {
            // The click handler is replaced on every bind, so a recycled holder reports the id of
            // the item it currently shows.
            binding.container.setOnClickListener { listener.onClick(item.first.id) }
            binding.text.text = item.first.title
            // The image is loaded only when a placeholder URL is present.
            item.first.image_placeholder?.let {
                binding.image.loadImageNetwork(it)
            }
            // With no status for this photo the whole badge is hidden; any status shows it and
            // then picks a style.
            if (item.second==null){
                binding.progressContainer.visibility = View.GONE
            }else{
                binding.progressContainer.visibility = View.VISIBLE
                // Any status other than the three named ones falls back to the waiting style.
                when(item.second!!){
                    UploadStatus.UPLOADING -> {
                        setWaitingStatus()
                    }
                    UploadStatus.COMPLETED -> {
                        setSuccessStatus()
                    }
                    UploadStatus.FAILED -> {
                       setErrorStatus()
                    }
                    else -> {
                        setWaitingStatus()
                    }
                }
            }
        }

        /**
         * Each setter writes all four badge properties, so a recycled row moving between states
         * keeps nothing from its previous state.
         */
        private fun setErrorStatus() {
            binding.progressContainer.setBackgroundResource(R.drawable.f_photocontrols_summary_status_error_bg)
            binding.progressImage.setImageResource(R.drawable.ic_photocontrols_error)
            binding.progressText.setTextColor(ContextCompat.getColor(context, R.color.f_photocontrols_summary_status_error))
            binding.progressText.text = context.getString(R.string.f_photocontrols_summary_status_error)
        }

        private fun setWaitingStatus() {
            binding.progressContainer.setBackgroundResource(R.drawable.f_photocontrols_summary_status_loading_bg)
            binding.progressImage.setImageResource(R.drawable.ic_photocontrols_waiting)
            binding.progressText.setTextColor(ContextCompat.getColor(context, R.color.f_photocontrols_summary_status_waiting))
            binding.progressText.text = context.getString(R.string.f_photocontrols_summary_status_waiting)
        }
        private fun setSuccessStatus() {
            binding.progressContainer.setBackgroundResource(R.drawable.f_photocontrols_summary_status_success_bg)
            binding.progressImage.setImageResource(R.drawable.ic_photocontrols_success)
            binding.progressText.setTextColor(ContextCompat.getColor(context, R.color.f_photocontrols_summary_status_success))
            binding.progressText.text = context.getString(R.string.f_photocontrols_summary_status_success)
        }
        companion object {
            /**
             * The row is inflated with attachToParent false because RecyclerView attaches it
             * itself. The parent is still passed so the row gets its layout params.
             */
            fun from(parent: ViewGroup): PhotoControlSummaryItemViewHolder {
                val binding = ItemPhotoControlSummaryRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                return PhotoControlSummaryItemViewHolder(
                    binding
                )
            }
        }
    }
}
