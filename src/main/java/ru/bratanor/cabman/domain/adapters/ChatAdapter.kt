/*
 * Renders a chat conversation in a RecyclerView with five row kinds: date separators, outgoing
 * messages, the last outgoing message of a run, incoming messages and the last incoming message of
 * a run. ListAdapter diffs each submitted list through ChatItemDiffUtilCallback. getItemViewType
 * maps each item subtype to an int, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder dispatches by holder class. Every message holder fills a nested attachment grid
 * and a nested video list, renders the text as HTML and shows a placeholder text for deleted
 * messages. Outgoing holders also show a delivery status and open an edit/reply/delete popup that
 * reports to the ChatMessageClickListener, while incoming holders show the sender name.
 */
package ru.bratanor.cabman.domain.adapters

import android.os.Build
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.stfalcon.imageviewer.StfalconImageViewer
import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.ItemChatDateBinding
import ru.bratanor.cabman.databinding.ItemChatInBinding
import ru.bratanor.cabman.databinding.ItemChatInLastBinding
import ru.bratanor.cabman.databinding.ItemChatOutBinding
import ru.bratanor.cabman.databinding.ItemChatOutLastBinding
import ru.bratanor.cabman.domain.models.ChatAttachmentItem
import ru.bratanor.cabman.utils.loadImageNetwork
import ru.bratanor.cabman.utils.pxToDp
import ru.bratanor.cabman.utils.screenWidthInPx

/**
 * The listener is held for the adapter's whole life. Every message holder receives it on bind and
 * hands it to its attachment click wrapper, but only the outgoing holders also attach it to a
 * message popup menu.
 */
class ChatAdapter(private val listener: ChatMessageClickListener)
    : ListAdapter<ChatMessagesListItemForAdapter, RecyclerView.ViewHolder>(ChatItemDiffUtilCallback()) {

    /**
     * The values only need to be distinct and must match between getItemViewType and
     * onCreateViewHolder. RecyclerView pools holders by this type, so a recycled holder only ever
     * gets items of its own kind.
     */
    companion object {
        private const val ITEM_VIEW_TYPE_DATETIME = 0
        private const val ITEM_VIEW_TYPE_OUT = 1
        private const val ITEM_VIEW_TYPE_OUT_LAST = 2
        private const val ITEM_VIEW_TYPE_IN = 3
        private const val ITEM_VIEW_TYPE_IN_LAST = 4
    }

    /**
     * This when has no else branch, so it is exhaustive over the item subtypes. Adding a new
     * subtype stops this from compiling until the subtype gets a view type and a holder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ChatMessagesListItemForAdapter.DateTime -> ITEM_VIEW_TYPE_DATETIME
            is ChatMessagesListItemForAdapter.OutMessage -> ITEM_VIEW_TYPE_OUT
            is ChatMessagesListItemForAdapter.OutLastMessage -> ITEM_VIEW_TYPE_OUT_LAST
            is ChatMessagesListItemForAdapter.InMessage -> ITEM_VIEW_TYPE_IN
            is ChatMessagesListItemForAdapter.InLastMessage -> ITEM_VIEW_TYPE_IN_LAST
        }
    }

    /**
     * The else branch fires only for an int that getItemViewType never returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            ITEM_VIEW_TYPE_DATETIME -> DateTimeViewHolder.from(parent)
            ITEM_VIEW_TYPE_OUT -> OutViewHolder.from(parent)
            ITEM_VIEW_TYPE_OUT_LAST -> OutLastViewHolder.from(parent)
            ITEM_VIEW_TYPE_IN -> InViewHolder.from(parent)
            ITEM_VIEW_TYPE_IN_LAST -> InLastViewHolder.from(parent)
            else -> throw IllegalArgumentException("Unknown ViewType")
        }
    }

    /**
     * Each holder's bind casts the item to the subtype its view type was picked for. The pairing
     * in getItemViewType and onCreateViewHolder must therefore stay in step, or that cast throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is DateTimeViewHolder)
            holder.bind(getItem(position))
        else if(holder is OutViewHolder)
            holder.bind(getItem(position), listener)
        else if(holder is OutLastViewHolder)
            holder.bind(getItem(position), listener)
        else if(holder is InViewHolder) {
            // The sender name is shown only when the previous item is not an incoming message
            val previousMessage = getItem(position - 1) !is ChatMessagesListItemForAdapter.InMessage
            holder.bind(getItem(position), listener, previousMessage)
        }
        else if(holder is InLastViewHolder) {
            // The last incoming row of a run follows the same rule: the name is hidden only when
            // the row directly above is a plain InMessage.
            val previousMessage = getItem(position - 1) !is ChatMessagesListItemForAdapter.InMessage
            holder.bind(getItem(position), listener, previousMessage)
        }
    }

    /**
     * This separator row's bind only copies the preformatted dateTime string into the date view.
     */
    class DateTimeViewHolder private constructor(private val binding: ItemChatDateBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ChatMessagesListItemForAdapter) {
            item as ChatMessagesListItemForAdapter.DateTime
            binding.date.text = item.dateTime
        }

        companion object {
            /**
             * Inflation uses attachToRoot false because RecyclerView adds the row view to the
             * parent itself. The private constructor leaves this factory as the only way to build
             * the holder.
             */
            fun from(parent: ViewGroup): DateTimeViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemChatDateBinding.inflate(layoutInflater, parent, false)
                return DateTimeViewHolder(binding)
            }
        }
    }

    /**
     * This holder is reused across outgoing messages, so bind rebuilds the nested recyclers and
     * re-sets most visibilities, texts and click listeners on every call.
     */
    class OutViewHolder private constructor(private val binding: ItemChatOutBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The context is read from the root view once and then used for layout managers, string
         * lookup, width conversion and the image viewer.
         */
        private val context = binding.root.context

        fun bind(item: ChatMessagesListItemForAdapter, listener: ChatMessageClickListener) {
            item as ChatMessagesListItemForAdapter.OutMessage

            // A null files list skips this whole block, while an empty list hides the grid and
            // builds no adapter.
            item.message.files?.let {
                val count = it.size
                binding.attachmentsRecycler.visibility = if(count > 0) View.VISIBLE else View.GONE
                if (count > 0) {
                    // A two-column vertical grid. A new layout manager and adapter are created on
                    // every bind rather than reusing the previous ones.
                    binding.attachmentsRecycler.setHasFixedSize(true)
                    binding.attachmentsRecycler.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                    // The middle lambda opens the image viewer over this message's files. Its
                    // files!! cannot fail, because the lambda is only built inside files?.let,
                    // where the list is non-null.
                    val adapter = ChatMessagesAttachmentsAdapter(
                            ChatAttachmentsItemClickListener(
                                    ChatAdapterOutViewHolderBindMessageFilesAdapterClosure1x1,
                                    { image -> setImageAttachmentClickListener(image, (item as ChatMessagesListItemForAdapter.OutMessage).message.files!!) },
                                    ChatAdapterOutViewHolderBindMessageFilesAdapterClosure1x3(listener)))
                    binding.attachmentsRecycler.adapter = adapter
                    adapter.submitList(item.message.files)
                    adapter.notifyDataSetChanged()
                }
            }

            val videoLinks = item.message.videoLinks
            if (!videoLinks.isNullOrEmpty()) {
                // The width is the screen width passed through pxToDp, truncated to Int, minus 97.
                // For example, a value of 360 gives the video adapter 263.
                val adapter = ChatMessagesVideosAdapter(context.pxToDp(context.screenWidthInPx()).toInt() - 97)
                binding.videoLinksRecycler.visibility = View.VISIBLE
                // setHasFixedSize(true) tells RecyclerView that adapter changes do not alter its
                // size. That is why the submitList commit callback explicitly asks for a new
                // layout and redraw once the list is applied.
                binding.videoLinksRecycler.setHasFixedSize(true)
                binding.videoLinksRecycler.layoutManager = LinearLayoutManager(context)
                binding.videoLinksRecycler.adapter = adapter
                adapter.submitList(videoLinks) {
                    binding.videoLinksRecycler.requestLayout()
                    binding.videoLinksRecycler.invalidate()
                }
                adapter.notifyDataSetChanged()
            } else {
                binding.videoLinksRecycler.visibility = View.GONE
            }

            // An empty text hides the text view, for example on an attachment-only message. The
            // deleted branch below turns it back on.
            binding.message.visibility = if (item.message.message.isNotEmpty()) View.VISIBLE else View.GONE

            // Html.fromHtml(String, Int) exists only from API 24 (N), so older devices use the
            // one-argument form. The message is parsed as HTML, which means its tags and entities
            // are rendered rather than shown literally.
            binding.message.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(item.message.message, Html.FROM_HTML_MODE_COMPACT)
            else
                Html.fromHtml(item.message.message)
            // LinkMovementMethod makes link spans from the parsed HTML respond to taps inside the
            // text view.
            binding.message.movementMethod = LinkMovementMethod.getInstance()

            // Any non-null editDate marks the message as edited. The value itself is not shown.
            binding.edited.visibility = if (item.message.editDate != null) View.VISIBLE else View.GONE
            binding.time.text = item.message.time

            // Status codes 0, 1, 4 and 8 each pick a drawable. At most one of these separate ifs
            // can match a given status.
            if (item.message.status == 0) binding.statusIcon.setImageResource(R.drawable.ic_chat_messages_item_out_send)
            if (item.message.status == 1) binding.statusIcon.setImageResource(R.drawable.ic_chat_messages_item_out_sended)
            if (item.message.status == 4) binding.statusIcon.setImageResource(R.drawable.ic_chat_messages_item_out_sending)
            if (item.message.status == 8) binding.statusIcon.setImageResource(R.drawable.ic_chat_messages_item_out_later)

            // A deleted message keeps its time but shows a fixed placeholder text and drops the
            // edited mark, status icon, attachments and videos, overriding what was set above. The
            // empty click listeners replace any popup listener left by an earlier bind of this
            // reused holder, so tapping a deleted message opens no menu.
            if (item.message.isDeleted) {
                binding.messageContainer.setOnClickListener { }
                binding.message.setOnClickListener { }
                binding.message.visibility = View.VISIBLE
                binding.message.text = context.getString(R.string.f_chat_message_item_deleted)
                binding.edited.visibility = View.GONE
                binding.statusIcon.visibility = View.GONE
                binding.attachmentsRecycler.visibility = View.GONE
                binding.videoLinksRecycler.visibility = View.GONE
            } else {
                // This branch restores the status icon, which the deleted branch hides on a reused
                // holder, and re-applies the attachment and edited rules from above.
                item.message.files?.let {
                    val count = it.size
                    binding.attachmentsRecycler.visibility = if(count > 0) View.VISIBLE else View.GONE
                }
                // Each tap builds a fresh PopupMenu anchored on the tapped view, with gravity 0
                // and no style attribute, themed by popupOverflowMenu. Both the container and the
                // text carry a listener, so a tap on either one opens the menu.
                binding.messageContainer.setOnClickListener { showPopupMenu(PopupMenu(binding.root.context, binding.messageContainer, 0, 0, R.style.popupOverflowMenu), listener, item) }
                binding.message.setOnClickListener { showPopupMenu(PopupMenu(binding.root.context, binding.message, 0, 0, R.style.popupOverflowMenu), listener, item) }
                binding.edited.visibility = if (item.message.editDate != null) View.VISIBLE else View.GONE
                binding.statusIcon.visibility = View.VISIBLE
            }
        }

        /**
         * The viewer's URL list holds only type 1 files, and the start index is the number of type
         * 1 files met before the clicked one. For example, with files [type 2 doc, type 1 A, type
         * 1 B] and a tap on B, images is [A] when B is reached, so startPosition = 1. B is then
         * appended, giving [A, B], and the viewer opens on B. The clicked file is found by equals.
         */
        private fun setImageAttachmentClickListener(clickedImage: ChatAttachmentItem, files: List<ChatAttachmentItem>) {
            var startPosition = -1
            val images = mutableListOf<String>()
            files.forEachIndexed { index, item ->
                if(clickedImage == item) startPosition = images.size
                if(item.type == 1) images.add(item.url)
            }
            // The status bar stays visible while the viewer is open. The method reference supplies
            // the viewer's per-image loader.
            StfalconImageViewer.Builder(context, images, ::loadImage)
                    .withStartPosition(startPosition)
                    .withHiddenStatusBar(false)
                    .show()
        }

        /**
         * Adapts the viewer's (ImageView, image) loader callback to the shared network image
         * loader.
         */
        private fun loadImage(view: ImageView, image: String?) = loadImageNetwork(view, image)

        /**
         * The menu is inflated on each call because a new PopupMenu is made per tap. Each action
         * passes the whole adapter item, not just the message, to the listener. Returning true
         * marks the click as handled, and any other id returns false.
         */
        private fun showPopupMenu(popupMenu: PopupMenu, listener: ChatMessageClickListener, item: ChatMessagesListItemForAdapter) {
            popupMenu.inflate(R.menu.f_chat_messages_item_menu)

            popupMenu.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.edit -> {
                        listener.onEdit(item)
                        true
                    }
                    R.id.reply -> {
                        listener.onReply(item)
                        true
                    }
                    R.id.delete -> {
                        listener.onDelete(item)
                        true
                    }
                    else -> false
                }
            }
            popupMenu.show()
        }

        companion object {
            fun from(parent: ViewGroup): OutViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemChatOutBinding.inflate(layoutInflater, parent, false)
                return OutViewHolder(binding)
            }
        }
    }

    /**
     * This holder binds the same fields as OutViewHolder, but on the last-of-run layout. The two
     * bodies are parallel copies, so a change to one needs the same change in the other.
     */
    class OutLastViewHolder private constructor(private val binding: ItemChatOutLastBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The context comes from the root view and serves the layout managers, string lookup,
         * width conversion and the image viewer.
         */
        private val context = binding.root.context

        fun bind(item: ChatMessagesListItemForAdapter, listener: ChatMessageClickListener) {
            item as ChatMessagesListItemForAdapter.OutLastMessage

            // A null files list skips this block, while an empty one hides the grid.
            item.message.files?.let {
                val count = it.size
                binding.attachmentsRecycler.visibility = if(count > 0) View.VISIBLE else View.GONE
                if (count > 0) {
                    binding.attachmentsRecycler.setHasFixedSize(true)
                    binding.attachmentsRecycler.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                    val adapter = ChatMessagesAttachmentsAdapter(
                            ChatAttachmentsItemClickListener(
                                    ChatAdapterOutLastViewHolderBindMessageFilesAdapterClosure1x1,
                                    { image -> setImageAttachmentClickListener(image, (item as ChatMessagesListItemForAdapter.OutLastMessage).message.files!!) },
                                    ChatAdapterOutLastViewHolderBindMessageFilesAdapterClosure1x3(listener)))
                    binding.attachmentsRecycler.adapter = adapter
                    adapter.submitList(item.message.files)
                    adapter.notifyDataSetChanged()
                }
            }

            val videoLinks = item.message.videoLinks
            if (!videoLinks.isNullOrEmpty()) {
                // Uses the same width rule as OutViewHolder: the converted screen width minus 97.
                val adapter = ChatMessagesVideosAdapter(context.pxToDp(context.screenWidthInPx()).toInt() - 97)
                binding.videoLinksRecycler.visibility = View.VISIBLE
                binding.videoLinksRecycler.setHasFixedSize(true)
                binding.videoLinksRecycler.layoutManager = LinearLayoutManager(context)
                binding.videoLinksRecycler.adapter = adapter
                // Re-layout after the list is applied, needed because the recycler declares a
                // fixed size.
                adapter.submitList(videoLinks) {
                    binding.videoLinksRecycler.requestLayout()
                    binding.videoLinksRecycler.invalidate()
                }
                adapter.notifyDataSetChanged()
            } else {
                binding.videoLinksRecycler.visibility = View.GONE
            }

            binding.message.visibility = if (item.message.message.isNotEmpty()) View.VISIBLE else View.GONE

            binding.message.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(item.message.message, Html.FROM_HTML_MODE_COMPACT)
            else
                Html.fromHtml(item.message.message)
            binding.message.movementMethod = LinkMovementMethod.getInstance()

            binding.edited.visibility = if (item.message.editDate != null) View.VISIBLE else View.GONE
            binding.time.text = item.message.time

            // Status codes 0, 1, 4 and 8 choose the same drawables as in OutViewHolder.
            if (item.message.status == 0) binding.statusIcon.setImageResource(R.drawable.ic_chat_messages_item_out_send)
            if (item.message.status == 1) binding.statusIcon.setImageResource(R.drawable.ic_chat_messages_item_out_sended)
            if (item.message.status == 4) binding.statusIcon.setImageResource(R.drawable.ic_chat_messages_item_out_sending)
            if (item.message.status == 8) binding.statusIcon.setImageResource(R.drawable.ic_chat_messages_item_out_later)

            // The empty listeners clear the popup a previous bind may have attached, and the
            // placeholder text replaces the HTML set above.
            if (item.message.isDeleted) {
                binding.messageContainer.setOnClickListener { }
                binding.message.setOnClickListener { }
                binding.message.visibility = View.VISIBLE
                binding.message.text = context.getString(R.string.f_chat_message_item_deleted)
                binding.edited.visibility = View.GONE
                binding.statusIcon.visibility = View.GONE
                binding.attachmentsRecycler.visibility = View.GONE
                binding.videoLinksRecycler.visibility = View.GONE
            } else {
                item.message.files?.let {
                    val count = it.size
                    binding.attachmentsRecycler.visibility = if(count > 0) View.VISIBLE else View.GONE
                }
                binding.edited.visibility = if (item.message.editDate != null) View.VISIBLE else View.GONE
                binding.statusIcon.visibility = View.VISIBLE
                // The listeners are attached after the visibility resets, and they open the same
                // edit/reply/delete popup as OutViewHolder.
                binding.messageContainer.setOnClickListener { showPopupMenu(PopupMenu(binding.root.context, binding.messageContainer, 0, 0, R.style.popupOverflowMenu), listener, item) }
                binding.message.setOnClickListener { showPopupMenu(PopupMenu(binding.root.context, binding.message, 0, 0, R.style.popupOverflowMenu), listener, item) }
            }
        }

        /**
         * Collects type 1 URLs and counts the type 1 files before the clicked one, so the viewer
         * starts on the tapped image.
         */
        private fun setImageAttachmentClickListener(clickedImage: ChatAttachmentItem, files: List<ChatAttachmentItem>) {
            var startPosition = -1
            val images = mutableListOf<String>()
            files.forEachIndexed { index, item ->
                if(clickedImage == item) startPosition = images.size
                if(item.type == 1) images.add(item.url)
            }
            StfalconImageViewer.Builder(context, images, ::loadImage)
                    .withStartPosition(startPosition)
                    .withHiddenStatusBar(false)
                    .show()
        }

        private fun loadImage(view: ImageView, image: String?) = loadImageNetwork(view, image)

        /**
         * Each tap inflates the menu into a new PopupMenu and forwards the chosen action with the
         * whole item.
         */
        private fun showPopupMenu(popupMenu: PopupMenu, listener: ChatMessageClickListener, item: ChatMessagesListItemForAdapter) {
            popupMenu.inflate(R.menu.f_chat_messages_item_menu)

            popupMenu.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.edit -> {
                        listener.onEdit(item)
                        true
                    }
                    R.id.reply -> {
                        listener.onReply(item)
                        true
                    }
                    R.id.delete -> {
                        listener.onDelete(item)
                        true
                    }
                    else -> false
                }
            }
            popupMenu.show()
        }

        companion object {
            /**
             * Inflates without attaching, leaving RecyclerView to add the row view.
             */
            fun from(parent: ViewGroup): OutLastViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemChatOutLastBinding.inflate(layoutInflater, parent, false)
                return OutLastViewHolder(binding)
            }
        }
    }

    /**
     * Incoming rows have no status icon and no popup menu, so the listener only reaches the
     * attachment click wrapper. They add a sender name whose visibility comes from showUsername,
     * which defaults to false when no value is passed.
     */
    class InViewHolder private constructor(private val binding: ItemChatInBinding) : RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        fun bind(item: ChatMessagesListItemForAdapter, listener: ChatMessageClickListener, showUsername: Boolean = false) {
            item as ChatMessagesListItemForAdapter.InMessage

            item.message.files?.let {
                val count = it.size
                binding.attachmentsRecycler.visibility = if(count > 0) View.VISIBLE else View.GONE
                if (count > 0) {
                    binding.attachmentsRecycler.setHasFixedSize(true)
                    binding.attachmentsRecycler.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                    val adapter = ChatMessagesAttachmentsAdapter(
                            ChatAttachmentsItemClickListener(
                                    ChatAdapterInViewHolderBindMessageFilesAdapterClosure1x1,
                                    { image -> setImageAttachmentClickListener(image, (item as ChatMessagesListItemForAdapter.InMessage).message.files!!) },
                                    ChatAdapterInViewHolderBindMessageFilesAdapterClosure1x3(listener)))
                    binding.attachmentsRecycler.adapter = adapter
                    adapter.submitList(item.message.files)
                    adapter.notifyDataSetChanged()
                }
            }

            val videoLinks = item.message.videoLinks
            if (!videoLinks.isNullOrEmpty()) {
                // Incoming rows subtract 99 instead of 97. For example, a converted width of 360
                // gives 261.
                val adapter = ChatMessagesVideosAdapter(context.pxToDp(context.screenWidthInPx()).toInt() - 99)
                binding.videoLinksRecycler.visibility = View.VISIBLE
                binding.videoLinksRecycler.setHasFixedSize(true)
                binding.videoLinksRecycler.layoutManager = LinearLayoutManager(context)
                binding.videoLinksRecycler.adapter = adapter
                adapter.submitList(videoLinks) {
                    binding.videoLinksRecycler.requestLayout()
                    binding.videoLinksRecycler.invalidate()
                }
                adapter.notifyDataSetChanged()
            } else {
                binding.videoLinksRecycler.visibility = View.GONE
            }

            binding.message.visibility = if (item.message.message.isNotEmpty()) View.VISIBLE else View.GONE

            // The name's visibility depends only on the flag from onBindViewHolder, while its text
            // is set either way. A null userName becomes empty text.
            binding.userNameText.visibility = if(showUsername) View.VISIBLE else View.GONE
            binding.userNameText.text = item.message.userName ?: ""

            binding.message.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(item.message.message, Html.FROM_HTML_MODE_COMPACT)
            else
                Html.fromHtml(item.message.message)
            binding.message.movementMethod = LinkMovementMethod.getInstance()

            binding.edited.visibility = if (item.message.editDate != null) View.VISIBLE else View.GONE
            binding.time.text = item.message.time

            // The deleted path clears no click listeners, because this holder never sets any on
            // the message.
            if (item.message.isDeleted) {
                binding.message.visibility = View.VISIBLE
                binding.message.text = context.getString(R.string.f_chat_message_item_deleted)
                binding.edited.visibility = View.GONE
                binding.attachmentsRecycler.visibility = View.GONE
                binding.videoLinksRecycler.visibility = View.GONE
            } else {
                binding.edited.visibility = if (item.message.editDate != null) View.VISIBLE else View.GONE
                item.message.files?.let {
                    val count = it.size
                    binding.attachmentsRecycler.visibility = if(count > 0) View.VISIBLE else View.GONE
                }
            }
        }

        /**
         * The same start-index rule as the outgoing holders: the position of the clicked file
         * among the type 1 files only.
         */
        private fun setImageAttachmentClickListener(clickedImage: ChatAttachmentItem, files: List<ChatAttachmentItem>) {
            var startPosition = -1
            val images = mutableListOf<String>()
            files.forEachIndexed { index, item ->
                if(clickedImage == item) startPosition = images.size
                if(item.type == 1) images.add(item.url)
            }
            StfalconImageViewer.Builder(context, images, ::loadImage)
                    .withStartPosition(startPosition)
                    .withHiddenStatusBar(false)
                    .show()
        }

        private fun loadImage(view: ImageView, image: String?) = loadImageNetwork(view, image)

        companion object {
            // Inflates the incoming layout without attaching it to the parent.
            fun from(parent: ViewGroup): InViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemChatInBinding.inflate(layoutInflater, parent, false)
                return InViewHolder(binding)
            }
        }
    }

    /**
     * Matches InViewHolder but on the last-of-run layout, and also shows the sender's profile
     * image.
     */
    class InLastViewHolder private constructor(private val binding: ItemChatInLastBinding) : RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        fun bind(item: ChatMessagesListItemForAdapter, listener: ChatMessageClickListener, showUsername: Boolean = false) {
            item as ChatMessagesListItemForAdapter.InLastMessage

            // A null files list skips this block, while an empty one hides the grid.
            item.message.files?.let {
                val count = it.size
                binding.attachmentsRecycler.visibility = if(count > 0) View.VISIBLE else View.GONE
                if (count > 0) {
                    binding.attachmentsRecycler.setHasFixedSize(true)
                    binding.attachmentsRecycler.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
                    val adapter = ChatMessagesAttachmentsAdapter(
                            ChatAttachmentsItemClickListener(ChatAdapterInLastViewHolderBindMessageFilesAdapterClosure1x1,
                                    { image -> setImageAttachmentClickListener(image, (item as ChatMessagesListItemForAdapter.InLastMessage).message.files!!) },
                                    ChatAdapterInLastViewHolderBindMessageFilesAdapterClosure1x3(listener)))
                    binding.attachmentsRecycler.adapter = adapter
                    adapter.submitList(item.message.files)
                    adapter.notifyDataSetChanged()
                }
            }

            val videoLinks = item.message.videoLinks
            if (!videoLinks.isNullOrEmpty()) {
                // Uses the same minus-99 width as InViewHolder.
                val adapter = ChatMessagesVideosAdapter(context.pxToDp(context.screenWidthInPx()).toInt() - 99)
                binding.videoLinksRecycler.visibility = View.VISIBLE
                binding.videoLinksRecycler.setHasFixedSize(true)
                binding.videoLinksRecycler.layoutManager = LinearLayoutManager(context)
                binding.videoLinksRecycler.adapter = adapter
                adapter.submitList(videoLinks) {
                    binding.videoLinksRecycler.requestLayout()
                    binding.videoLinksRecycler.invalidate()
                }
                adapter.notifyDataSetChanged()
            } else {
                binding.videoLinksRecycler.visibility = View.GONE
            }

            binding.message.visibility = if (item.message.message.isNotEmpty()) View.VISIBLE else View.GONE

            // The name follows the flag passed from onBindViewHolder, and a null userName shows as
            // empty text.
            binding.userNameText.visibility = if(showUsername) View.VISIBLE else View.GONE
            binding.userNameText.text = item.message.userName ?: ""

            // The image is loaded on every bind, deleted messages included, so a reused holder
            // shows the current sender's picture.
            loadImageNetwork(binding.profileImage, item.message.profileImage)

            binding.message.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(item.message.message, Html.FROM_HTML_MODE_COMPACT)
            else
                Html.fromHtml(item.message.message)
            binding.message.movementMethod = LinkMovementMethod.getInstance()

            binding.edited.visibility = if (item.message.editDate != null) View.VISIBLE else View.GONE
            binding.time.text = item.message.time

            // The placeholder replaces the HTML text and hides the edited mark and both nested
            // recyclers, while the profile image and time stay.
            if (item.message.isDeleted) {
                binding.message.visibility = View.VISIBLE
                binding.message.text = context.getString(R.string.f_chat_message_item_deleted)
                binding.edited.visibility = View.GONE
                binding.attachmentsRecycler.visibility = View.GONE
                binding.videoLinksRecycler.visibility = View.GONE
            } else {
                item.message.files?.let {
                    val count = it.size
                    binding.attachmentsRecycler.visibility = if(count > 0) View.VISIBLE else View.GONE
                }
                binding.edited.visibility = if (item.message.editDate != null) View.VISIBLE else View.GONE
            }
        }

        /**
         * Opens the viewer at the clicked file's index among the type 1 files, counted as they are
         * collected.
         */
        private fun setImageAttachmentClickListener(clickedImage: ChatAttachmentItem, files: List<ChatAttachmentItem>) {
            var startPosition = -1
            val images = mutableListOf<String>()
            files.forEachIndexed { index, item ->
                if(clickedImage == item) startPosition = images.size
                if(item.type == 1) images.add(item.url)
            }
            StfalconImageViewer.Builder(context, images, ::loadImage)
                    .withStartPosition(startPosition)
                    .withHiddenStatusBar(false)
                    .show()
        }

        /**
         * Routes the viewer's loader callback to the shared network image loader.
         */
        private fun loadImage(view: ImageView, image: String?) = loadImageNetwork(view, image)

        companion object {
            // Inflates the last incoming layout without attaching it, and the private constructor
            // leaves this factory as the only entry point.
            fun from(parent: ViewGroup): InLastViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemChatInLastBinding.inflate(layoutInflater, parent, false)
                return InLastViewHolder(binding)
            }
        }
    }
}
