/*
 * Shows chat attachments as square grid cells in a RecyclerView: attachments with type 1 load as
 * network images, and all others show as file tiles with a name and a status icon. bind and
 * downloadFile build the same local file name, <name>_<attachmentId>.<extension>, and both resolve
 * it through attachmentFile under the app's external Downloads directory. Tapping a file tile
 * opens the local copy if it already exists. Otherwise it queues a Fetch download, whose listener
 * swaps the loader and icon, shows toasts and opens the file once it completes.
 */
package ru.bratanor.cabman.domain.adapters

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.NetworkType
import com.tonyodev.fetch2.Priority
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.DownloadBlock
import java.io.File
import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.ItemChatAttachmentBinding
import ru.bratanor.cabman.domain.models.ChatAttachmentItem
import ru.bratanor.cabman.utils.dpToPx
import ru.bratanor.cabman.utils.isInternetConnection
import ru.bratanor.cabman.utils.loadImageNetwork
import ru.bratanor.cabman.utils.screenWidthInPx

/**
 * DiffUtil matches rows by attachmentId and redraws a row only when the ChatAttachmentItem equals
 * check reports a change, so submitting a new list keeps holders for unchanged attachments.
 */
class ChatMessagesAttachmentsAdapter(
    private val listener: ChatAttachmentsItemClickListener
) :
    ListAdapter<ChatAttachmentItem, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<ChatAttachmentItem>() {
            override fun areItemsTheSame(
                oldItem: ChatAttachmentItem,
                newItem: ChatAttachmentItem
            ): Boolean {
                return oldItem.attachmentId == newItem.attachmentId
            }

            override fun areContentsTheSame(
                oldItem: ChatAttachmentItem,
                newItem: ChatAttachmentItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    ) {
    // viewType is ignored, so every row uses the same holder and layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatAttachmentsItemViewHolder {
        return ChatAttachmentsItemViewHolder.from(parent)
    }

    // The cast holds because onCreateViewHolder only ever creates ChatAttachmentsItemViewHolder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChatAttachmentsItemViewHolder).bind(getItem(position), listener)
    }

    class ChatAttachmentsItemViewHolder private constructor(val binding: ItemChatAttachmentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Taken from the inflated root view, so toasts, sizes and file paths all use the
         * RecyclerView's context.
         */
        val context = binding.root.context

        @SuppressLint("SetTextI18n")
        fun bind(item: ChatAttachmentItem, listener: ChatAttachmentsItemClickListener) {
            // Each cell is a square half of the screen width minus 96 dp, and the inner views are
            // 8 dp smaller. For example, with a width of 1080 px and dpToPx returning 288 px for
            // 96 dp and 24 px for 8 dp, the cell is (1080 - 288) / 2 = 396 px and the inner views
            // are 372 px.
            val screenWidthPx = screenWidthInPx(context)

            // The cast needs the RecyclerView to use a GridLayoutManager; any other layout manager
            // makes it throw.
            val layoutParams = binding.parentConstraintLayout.layoutParams as GridLayoutManager.LayoutParams
            layoutParams.width =
                ((screenWidthPx - dpToPx(context, 96f)) / 2).toInt()
            layoutParams.height =
                ((screenWidthPx - dpToPx(context, 96f)) / 2).toInt()
            binding.parentConstraintLayout.layoutParams = layoutParams

            val layoutParams2 = binding.attachFile.layoutParams as ConstraintLayout.LayoutParams
            layoutParams2.width =
                ((screenWidthPx - dpToPx(context, 96f)) / 2 - dpToPx(context, 8f)).toInt()
            layoutParams2.height =
                ((screenWidthPx - dpToPx(context, 96f)) / 2 - dpToPx(context, 8f)).toInt()
            binding.attachFile.layoutParams = layoutParams2

            val layoutParams3 = binding.attachImage.layoutParams as ConstraintLayout.LayoutParams
            layoutParams3.width =
                ((screenWidthPx - dpToPx(context, 96f)) / 2 - dpToPx(context, 8f)).toInt()
            layoutParams3.height =
                ((screenWidthPx - dpToPx(context, 96f)) / 2 - dpToPx(context, 8f)).toInt()
            binding.attachImage.layoutParams = layoutParams3

            // Holders are recycled, so a loader left visible by an earlier download on this holder
            // is hidden again on every bind.
            binding.loader.visibility = View.GONE
            if (item.type == 1) {
                binding.attachFile.visibility = View.GONE
                binding.attachImage.visibility = View.VISIBLE
                binding.attachImage.loadImageNetwork(item.url)
                // The hidden file view's listener is cleared so that a recycled holder does not
                // keep the download action from an earlier file item.
                binding.attachFile.setOnClickListener { }
                binding.attachImage.setOnClickListener {listener.onImageClicked(item)}
            } else {
                binding.attachFile.visibility = View.VISIBLE
                binding.fileName.text = item.name

                binding.attachImage.visibility = View.GONE

                // If the name has no dot, the whole name is kept as the base. Only the
                // text after the last dot is kept as the extension, so "a.tar.gz" is stored as
                // "a.tar_<id>.gz".
                val fileName = item.name.substringBeforeLast(".")

                // Downloaded attachments are stored as <name>_<attachmentId>.<extension>
                val savedFileId = (fileName + "_" + item.attachmentId + "." + item.name
                    .split(".").last())

                // Null when the built name resolves outside the Downloads directory; in that case
                // the download icon is shown.
                val file = attachmentFile(savedFileId)

                // The icon tells whether a local copy already exists: a document icon if it does,
                // a download icon if it does not.
                if (file != null && file.exists()) {
                    binding.imageView.setImageResource(R.drawable.ic_chat_attachment_document)
                } else {
                    binding.imageView.setImageResource(R.drawable.ic_chat_attachment_download)
                }

                // The image view's listener is cleared for the same reason as in the image branch,
                // since recycled holders keep old listeners.
                binding.attachImage.setOnClickListener { }
                binding.attachFile.setOnClickListener { downloadFile(item.url, item.name, item.attachmentId) }
            }
        }

        /**
         * Returns the file only if its canonical path stays inside the Downloads base directory.
         * For example, a name of "../x.pdf" with id 5 gives "../x_5.pdf", which resolves to the
         * parent directory and returns null. The separator appended to the base stops a sibling
         * directory, whose name starts with the same text, from matching the prefix.
         */
        private fun attachmentFile(savedFileId: String): File? {
            val basePath = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath.toString()
            val file = File(basePath + "/" + savedFileId)
            val baseCanonical = File(basePath).canonicalPath + File.separator
            return if (file.canonicalPath.startsWith(baseCanonical)) file else null
        }

        /**
         * Either opens the already-saved file or downloads it to that path and opens it on
         * completion. downloadFileId must be the same attachmentId that bind used, or the
         * existing-file check will miss the copy.
         */
        private fun downloadFile(url: String, name: String, downloadFileId: String) {
            val fileName = name.substringBeforeLast(".")

            val savedFileId = (fileName + "_" + downloadFileId + "." + name
                .split(".").last())

            // A rejected path ends the tap with an error toast and nothing is downloaded.
            val file = attachmentFile(savedFileId) ?: run {
                Toast.makeText(
                    context,
                    context.getString(R.string.f_chat_attachment_item_download_error),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }

            // A local copy is opened straight away, with no network check and no download.
            if (file.exists()) {
                val fileExtension = savedFileId.split(".").last()
                // Returns null for an extension the platform does not know, and the intent then
                // carries no MIME type.
                val fileType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
                // FileProvider throws unless this authority and the file's directory match a
                // provider configured for the app.
                val contentUri: Uri =
                    FileProvider.getUriForFile(
                        context,
                        "ru.bratanor.cabman.fileprovider",
                        file
                    )

                val intent = Intent(Intent.ACTION_VIEW)

                // Without this flag the viewing app cannot read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.setDataAndType(contentUri, fileType)

                // Catches the case where no installed app can handle the view intent, and shows a
                // toast instead of crashing.
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.f_chat_attachment_item_cannot_open_file),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                return
            }

            // Connectivity is checked only for new downloads, after the local-copy case has
            // returned.
            if (!isInternetConnection(context)) {
                Toast.makeText(
                    context,
                    context.getString(R.string.no_internet_connection),
                    Toast.LENGTH_LONG
                ).show()
                return
            }


            val fetchConfiguration = FetchConfiguration.Builder(context)
                .setDownloadConcurrentLimit(3)
                .build()

            val fetch = Fetch.getInstance(fetchConfiguration)

            // Fetch writes the response straight to the path that attachmentFile checked.
            val request = Request(url, file.path)
            request.priority = Priority.HIGH
            request.networkType = NetworkType.ALL


            // Shared between onStarted, which creates the "downloading" toast, and onCompleted and
            // onError, which cancel it.
            var currentToast: Toast? = null

            // Both enqueue callbacks are empty, so every result is handled through the listener
            // below.
            fetch.enqueue(request, { _ ->

            }, { _ -> })

            // Events from other downloads on the same Fetch instance also reach the listener, so
            // the completed and error handlers ignore any download but this request.
            fetch.addListener(object : FetchListener {
                override fun onAdded(download: Download) {}

                override fun onCancelled(download: Download) {}

                // On success the loader is replaced by the document icon, and the file is opened
                // the same way as an existing copy.
                override fun onCompleted(download: Download) {
                    if (download.id != request.id) return
                    currentToast?.cancel()
                    binding.loader.visibility = View.GONE
                    binding.imageView.visibility = View.VISIBLE
                    val fileExtension = savedFileId.split(".").last()
                    val fileType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
                    binding.imageView.setImageResource(R.drawable.ic_chat_attachment_document)

                    val contentUri: Uri =
                        FileProvider.getUriForFile(
                            context,
                            "ru.bratanor.cabman.fileprovider",
                            file
                        )

                    val intent = Intent(Intent.ACTION_VIEW)

                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.setDataAndType(contentUri, fileType)

                    try {
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        Toast.makeText(
                            context,
                            context.getString(R.string.f_chat_attachment_item_cannot_open_file),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    // The listener is removed once its download finishes, so listeners from later
                    // taps do not pile up on the Fetch instance.
                    fetch.removeListener(this)
                }

                override fun onDeleted(download: Download) {}

                override fun onDownloadBlockUpdated(
                    download: Download,
                    downloadBlock: DownloadBlock,
                    totalBlocks: Int
                ) {
                }

                // On failure the toast and loader are reset and the download icon remains, so a
                // later tap queues the download again.
                override fun onError(download: Download, error: Error, throwable: Throwable?) {
                    if (download.id != request.id) return
                    currentToast?.cancel()
                    Toast.makeText(
                        context,
                        context.getString(R.string.f_chat_attachment_item_download_error),
                        Toast.LENGTH_SHORT
                    ).show()
                    binding.loader.visibility = View.GONE
                    binding.imageView.visibility = View.VISIBLE
                    fetch.removeListener(this)
                }

                override fun onPaused(download: Download) {}

                override fun onProgress(
                    download: Download,
                    etaInMilliSeconds: Long,
                    downloadedBytesPerSecond: Long
                ) {
                }

                override fun onQueued(download: Download, waitingOnNetwork: Boolean) {}

                override fun onRemoved(download: Download) {}

                override fun onResumed(download: Download) {}

                // Shows the loader in place of the icon and keeps a reference to the toast so the
                // end handlers can cancel it.
                override fun onStarted(
                    download: Download,
                    downloadBlocks: List<DownloadBlock>,
                    totalBlocks: Int
                ) {
                    binding.loader.visibility = View.VISIBLE
                    binding.imageView.visibility = View.GONE
                    currentToast = Toast.makeText(
                        context,
                        context.getString(R.string.f_chat_attachment_item_downloading),
                        Toast.LENGTH_SHORT
                    )
                    // The !! cannot fail because currentToast was assigned on the line above.
                    currentToast!!.show()
                }

                override fun onWaitingNetwork(download: Download) {}
            })
        }

        companion object {
            /**
             * Inflates with attachToParent false because the RecyclerView adds the row view
             * itself, while the parent still supplies layout params for the cast in bind.
             */
            fun from(parent: ViewGroup): ChatAttachmentsItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemChatAttachmentBinding.inflate(layoutInflater, parent, false)
                return ChatAttachmentsItemViewHolder(binding)
            }
        }
    }
}
