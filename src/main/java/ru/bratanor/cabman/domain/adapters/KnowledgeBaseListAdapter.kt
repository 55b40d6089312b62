/*
 * Lists knowledge base entries with a type icon and a title, and forwards taps through
 * KnowledgeBaseItemClickListener. ListAdapter diffs lists with ContactsItemDiffCallback.
 * onCreateViewHolder builds holders through KnowledgeBaseItemViewHolder.from, and onBindViewHolder
 * passes each item and the listener to bind.
 */
package ru.bratanor.cabman.domain.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.KnowledgeBaseItem
import ru.bratanor.cabman.databinding.ItemKnowledgeBaseListRowBinding

class KnowledgeBaseListAdapter(private val listener: KnowledgeBaseItemClickListener) :
    ListAdapter<KnowledgeBaseItem, RecyclerView.ViewHolder>(ContactsItemDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KnowledgeBaseItemViewHolder {
        return KnowledgeBaseItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates KnowledgeBaseItemViewHolder.
        val item = getItem(position)
        (holder as KnowledgeBaseItemViewHolder).bind(item, listener)
    }

    /**
     * The constructor is private, so holders are created only through from().
     */
    class KnowledgeBaseItemViewHolder private constructor(private val binding: ItemKnowledgeBaseListRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(knowledgeBase: KnowledgeBaseItem, listener: KnowledgeBaseItemClickListener) {
            binding.root.setOnClickListener { listener.onClick(knowledgeBase) }
            // Only the exact strings "category" and "article" get an icon, and each sets
            // visibility again because a recycled holder may have hidden it. Any other type hides
            // the icon.
            when (knowledgeBase.type) {
                "category" -> {
                    binding.typeIcon.visibility = View.VISIBLE
                    binding.typeIcon.setImageResource(R.drawable.ic_knowledge_base_category)
                }
                "article" -> {
                    binding.typeIcon.visibility = View.VISIBLE
                    binding.typeIcon.setImageResource(R.drawable.ic_knowledge_base_article)
                }
                else -> {
                    binding.typeIcon.visibility = View.GONE
                }
            }
            binding.topic.text = knowledgeBase.title
        }

        companion object {
            fun from(parent: ViewGroup): KnowledgeBaseItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Inflates with attachToParent false, leaving attachment to RecyclerView.
                val binding =
                    ItemKnowledgeBaseListRowBinding.inflate(layoutInflater, parent, false)
                return KnowledgeBaseItemViewHolder(binding)
            }
        }
    }

    class ContactsItemDiffCallback : DiffUtil.ItemCallback<KnowledgeBaseItem>() {
        override fun areItemsTheSame(oldItem: KnowledgeBaseItem, newItem: KnowledgeBaseItem): Boolean {
            // Entries are matched by id. areContentsTheSame then uses KnowledgeBaseItem's equals
            // to decide whether a matched row needs rebinding.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: KnowledgeBaseItem,
            newItem: KnowledgeBaseItem,
        ): Boolean {
            return oldItem == newItem
        }
    }
}
