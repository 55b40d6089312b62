/*
 * Shows the detail photos of one photo control. Each row has a type label, an optional comment and
 * a network-loaded photo. DiffUtil treats items with the same type as the same row and rebinds a
 * row when any field differs. The adapter is declared over the generic RecyclerView.ViewHolder,
 * but it only ever creates PhotocontrolDetailPhotoViewHolder, which onBindViewHolder casts back to
 * before binding. Rows have no click handling.
 */
package ru.bratanor.cabman.domain.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.PhotoControlDetailPhotoItem
import ru.bratanor.cabman.databinding.ItemPhotocontrolDetailRowBinding
import ru.bratanor.cabman.utils.loadImageNetwork

class PhotocontrolDetailPhotosListAdapter :
    ListAdapter<PhotoControlDetailPhotoItem, RecyclerView.ViewHolder>(
        object :
            DiffUtil.ItemCallback<PhotoControlDetailPhotoItem>() {
            override fun areItemsTheSame(
                oldItem: PhotoControlDetailPhotoItem,
                newItem: PhotoControlDetailPhotoItem
            ): Boolean {
                // Row identity is the type string, so two items with the same type in one list
                // look like the same row to the diff.
                return oldItem.type == newItem.type
            }

            override fun areContentsTheSame(
                oldItem: PhotoControlDetailPhotoItem,
                newItem: PhotoControlDetailPhotoItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotocontrolDetailPhotoViewHolder {
        return PhotocontrolDetailPhotoViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only this holder type; adding another
        // view type would make it throw ClassCastException.
        holder as PhotocontrolDetailPhotoViewHolder
        val item = getItem(position)
        holder.bind(item)
    }

    // The constructor is private, so holders are built only through from.
    class PhotocontrolDetailPhotoViewHolder private constructor(private val binding: ItemPhotocontrolDetailRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context
        fun bind(item: PhotoControlDetailPhotoItem) {

            binding.type.text = item.type
            // The comment view is hidden when the comment is null, empty or only whitespace. Its
            // text is still set on the next line either way.
            binding.comment.visibility = if (item.comment.isNullOrBlank()) View.GONE else View.VISIBLE
            // The comment is formatted into a string resource rather than shown as is.
            binding.comment.text = context.getString(R.string.f_photocontrol_detail_item_comment,item.comment)
            binding.photo.loadImageNetwork(item.url)
        }

        companion object {
            fun from(parent: ViewGroup): PhotocontrolDetailPhotoViewHolder {
                val binding = ItemPhotocontrolDetailRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
                return PhotocontrolDetailPhotoViewHolder(
                    binding
                )
            }
        }
    }
}
