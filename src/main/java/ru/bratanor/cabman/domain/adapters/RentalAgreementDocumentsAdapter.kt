/*
 * Lists rental agreement documents, one cell per document with a title and a download button. Both
 * diff callbacks compare with equals. Pressing the button sends the document url to the system as
 * a view intent, started from the cell's own context.
 */
package ru.bratanor.cabman.domain.adapters

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.cabman.data.remote.models.RentalAgreementDocumentsItem
import ru.bratanor.cabman.databinding.ItemRentalAgreementDocumentsCellBinding

class RentalAgreementDocumentsAdapter :
    ListAdapter<RentalAgreementDocumentsItem, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<RentalAgreementDocumentsItem>() {
            /**
             * Identity uses full equality rather than an id, so an item with any changed field
             * counts as a different row. The change animates as a removal plus an insertion, not
             * an in-place update.
             */
            override fun areItemsTheSame(
                oldItem: RentalAgreementDocumentsItem,
                newItem: RentalAgreementDocumentsItem
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: RentalAgreementDocumentsItem,
                newItem: RentalAgreementDocumentsItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DocumentItemViewHolder {
        return DocumentItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as DocumentItemViewHolder
        // The cast holds because onCreateViewHolder returns only DocumentItemViewHolder.
        viewHolder.bind(getItem(position))
    }

    // The private constructor means holders are created only through from, so every binding is
    // inflated against the list's parent.
    class DocumentItemViewHolder private constructor(
        private val binding: ItemRentalAgreementDocumentsCellBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Taken from the inflated row, whose context comes from the parent ViewGroup; the download
         * intent is started from it.
         */
        private val context: Context = binding.root.context

        fun bind(item: RentalAgreementDocumentsItem) {
            binding.apply {
                titleText.text = item.title

                // Replaced on each bind so the button opens the url of the item currently shown in
                // this cell.
                downloadDocumentButton.setOnClickListener {
                    // Implicit view intent; the system chooses the app. If nothing can handle the
                    // url, startActivity throws ActivityNotFoundException, which is caught and
                    // ignored here.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.url))
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
        }

        companion object {
            /**
             * attachToParent is false because RecyclerView attaches the cell itself.
             */
            fun from(parent: ViewGroup): DocumentItemViewHolder {
                val binding = ItemRentalAgreementDocumentsCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return DocumentItemViewHolder(binding)
            }
        }

    }
}
