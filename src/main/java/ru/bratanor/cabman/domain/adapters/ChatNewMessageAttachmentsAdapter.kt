/*
 * Lists the attachments of a message being composed, each as a removable row. Items are matched by
 * attachmentId and rebound when they are no longer equal. Each bound row shows either an image
 * loaded from its URL or a file name. Close taps and image taps are forwarded, with the row's
 * item, to the listener passed at construction.
 */
package ru.bratanor.cabman.domain.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.bratanor.cabman.databinding.ItemChatNewMessageAttachmentsBinding
import ru.bratanor.cabman.domain.models.ChatAttachmentItem
import ru.bratanor.cabman.utils.loadImageNetwork

class ChatNewMessageAttachmentsAdapter(private val listener: ChatAttachmentsItemClickListener) :
    ListAdapter<ChatAttachmentItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<ChatAttachmentItem>() {
        /**
         * Same attachmentId means the same row even if other fields change, so such a change is
         * shown as an update, not a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: ChatAttachmentItem, newItem: ChatAttachmentItem): Boolean =
            oldItem.attachmentId == newItem.attachmentId

        /**
         * Uses ChatAttachmentItem's own equals, so any difference it counts makes the row rebind.
         */
        override fun areContentsTheSame(oldItem: ChatAttachmentItem, newItem: ChatAttachmentItem): Boolean =
            oldItem == newItem
    }) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatNewMessageAttachmentViewHolder {
            return ChatNewMessageAttachmentViewHolder.from(parent)
        }

        // The cast holds because onCreateViewHolder only ever creates this holder type.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            (holder as ChatNewMessageAttachmentViewHolder).bind(item, listener)
        }

        class ChatNewMessageAttachmentViewHolder private constructor(private val binding: ItemChatNewMessageAttachmentsBinding)
            : RecyclerView.ViewHolder(binding.root) {

                /**
                 * Rows are recycled, so each branch sets both views' visibility; otherwise a row
                 * last used for an image could keep showing that image for a file.
                 */
                fun bind(item: ChatAttachmentItem, listener: ChatAttachmentsItemClickListener) {
                    // Type 1 is shown as an image, and every other type value falls through to the
                    // file view.
                    if (item.type == 1) {
                        binding.attachFile.visibility = View.GONE
                        binding.attachImage.visibility = View.VISIBLE
                        binding.attachImage.loadImageNetwork(item.url)
                    } else {
                        binding.attachFile.visibility = View.VISIBLE
                        binding.fileName.text = item.name
                        binding.attachImage.visibility = View.GONE
                    }
                    // Listeners are replaced on each bind, and each lambda captures this bind's
                    // item, so a tap reports the attachment shown now, not one from an earlier use
                    // of the row.
                    binding.closeAttachment.setOnClickListener {
                        listener.onCloseAttachment(item)
                    }

                    binding.attachImage.setOnClickListener {
                        listener.onImageClicked(item)
                    }
                }

            companion object {
                fun from(parent: ViewGroup): ChatNewMessageAttachmentViewHolder {
                    // Inflated with attachToParent false, because RecyclerView adds the view
                    // itself.
                    return ChatNewMessageAttachmentViewHolder(
                        ItemChatNewMessageAttachmentsBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false))
                }
            }
        }
    }
