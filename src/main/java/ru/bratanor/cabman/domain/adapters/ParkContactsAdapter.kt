/*
 * Shows a RecyclerView list of park contacts that mixes header rows and contact rows, both built
 * from the ParkContactsType sealed class. ListAdapter diffs each submitted list with the callback
 * below. getItemViewType maps a Title to one view type and everything else to the other,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder casts the item to the type
 * that holder expects. View type and holder must stay in step, or the cast during binding fails.
 */
package ru.bratanor.cabman.domain.adapters

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.ItemParkContactsRowBinding
import ru.bratanor.cabman.databinding.ItemParkContactsTitleRowBinding
import ru.bratanor.cabman.domain.adapters.ParkContactsType.ContactItem
import ru.bratanor.cabman.domain.adapters.ParkContactsType.Title
import ru.bratanor.cabman.domain.models.ParkContactType
import ru.bratanor.cabman.utils.setHtmlText
import ru.bratanor.cabman.utils.stripUnderlines

class ParkContactsAdapter:
    ListAdapter<ParkContactsType, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<ParkContactsType>() {
            /**
             * Rows match when they are the same subclass and hold an equal title or an equal
             * contact. The two guards reject mixed pairs, so the casts below run only when both
             * items share a subclass, and Title and ContactItem are the sealed class's only
             * subclasses.
             */
            override fun areItemsTheSame(oldItem: ParkContactsType, newItem: ParkContactsType): Boolean {
                if (oldItem is Title && newItem !is Title) {
                    return false
                }
                if (oldItem is ContactItem && newItem !is ContactItem) {
                    return false
                }

                return if (oldItem is Title) {
                    oldItem.contactsTitle == (newItem as Title).contactsTitle
                } else {
                    (oldItem as ContactItem).contact == (newItem as ContactItem).contact
                }
            }

            /**
             * Uses the same rule as areItemsTheSame, so any pair judged to be the same row also
             * counts as having equal contents.
             */
            override fun areContentsTheSame(
                oldItem: ParkContactsType,
                newItem: ParkContactsType
            ): Boolean {
                if (oldItem is Title && newItem !is Title) {
                    return false
                }
                if (oldItem is ContactItem && newItem !is ContactItem) {
                    return false
                }

                return if (oldItem is Title) {
                    oldItem.contactsTitle == (newItem as Title).contactsTitle
                } else {
                    (oldItem as ContactItem).contact == (newItem as ContactItem).contact
                }
            }
        }
    ) {

    override fun getItemViewType(position: Int): Int {
        // Any item that is not a Title gets the contact view type.
        return when (getItem(position)) {
            is ParkContactsType.Title -> ITEM_VIEW_TYPE_TITLE
            else -> ITEM_VIEW_TYPE_CONTACT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Throws for any viewType other than the two constants, and getItemViewType never returns
        // another value.
        return when (viewType) {
            ITEM_VIEW_TYPE_TITLE -> TitleViewHolder.from(parent)
            ITEM_VIEW_TYPE_CONTACT -> ContactViewHolder.from(parent)
            else -> throw IllegalArgumentException("Unknown ViewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Passes itemCount so ContactViewHolder can tell whether position is the final row: with 5
        // items, the row at position 4 drops its divider.
        when (holder) {
            is TitleViewHolder -> holder.bind(getItem(position) as ParkContactsType.Title)
            is ContactViewHolder -> (holder.bind(getItem(position) as ParkContactsType.ContactItem, position, itemCount))
        }
    }

    class TitleViewHolder(private val binding: ItemParkContactsTitleRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Title) {
            // A null image id hides the icon with GONE. The explicit VISIBLE branch is needed
            // because a recycled holder may have had its icon hidden.
            if (item.contactsTitleImageId == null) {
                binding.image.visibility = View.GONE
            } else {
                binding.image.visibility = View.VISIBLE
                binding.image.setImageResource(item.contactsTitleImageId)
            }
            binding.title.text = item.contactsTitle
        }

        companion object {
            fun from(parent: ViewGroup): TitleViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemParkContactsTitleRowBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                return TitleViewHolder(binding)
            }
        }
    }

    class ContactViewHolder(private val binding: ItemParkContactsRowBinding) : RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context

        fun bind(item: ContactItem, position: Int, count: Int) {
            // The extension shows only for PHONE contacts that have one. Every other case sets
            // GONE, so a recycled row does not keep a previous phone's extension.
            if (item.contact.type == ParkContactType.PHONE && item.contact.phoneExtension != null) {
                binding.phoneExtension.visibility = View.VISIBLE
                binding.phoneExtension.text = context.getString(R.string.f_p_contacts_extension, item.contact.phoneExtension)
            } else {
                binding.phoneExtension.visibility = View.GONE
            }

            // Visibility is set before the text. When contactName is null, text left from a
            // recycled row stays in the view but hidden.
            binding.contactName.visibility = if (item.contact.contactName != null) View.VISIBLE else View.GONE

            // The last row has no divider below it
            binding.divider.visibility = if (position == count - 1) View.INVISIBLE else View.VISIBLE

            // LinkMovementMethod lets link spans in these TextViews respond to taps.
            binding.contact.movementMethod = LinkMovementMethod.getInstance()
            binding.contactName.movementMethod = LinkMovementMethod.getInstance()


            binding.image.setImageResource(item.contactItemImageId)
            binding.contact.setHtmlText(item.contact.contactData)
            if (item.contact.contactName != null) {
                binding.contactName.setHtmlText(item.contact.contactName!!)
            }

            // Called after setHtmlText on both views, so it acts on the text bound for this item.
            binding.contact.stripUnderlines()
            binding.contactName.stripUnderlines()

            // The listener captures this bind's item, so rebinding replaces it. A tap copies the
            // contact field, not the contactData shown in the row.
            binding.copyContact.setOnClickListener {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Copied Text", item.contact.contact)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(
                    context,
                    context.getString(R.string.f_p_contacts_contact_copied),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }

        companion object {
            fun from(parent: ViewGroup): ContactViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemParkContactsRowBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                return ContactViewHolder(binding)
            }
        }
    }

    companion object {
        /**
         * Returned by getItemViewType and switched on in onCreateViewHolder; the two values only
         * need to differ.
         */
        private const val ITEM_VIEW_TYPE_TITLE = 0
        private const val ITEM_VIEW_TYPE_CONTACT = 1
    }
}
