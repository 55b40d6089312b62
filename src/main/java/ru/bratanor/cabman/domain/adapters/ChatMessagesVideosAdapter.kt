/*
 * Shows a list of video URLs, each embedded as an iframe in a WebView row. The ListAdapter diffs
 * the URLs by string equality. onCreateViewHolder inflates a row through VideoViewHolder.from, and
 * onBindViewHolder passes the URL and the width given at construction to bind. bind builds the
 * HTML page and loads it into the row's player.
 */
package ru.bratanor.cabman.domain.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.bratanor.cabman.databinding.ItemChatMessagesVideoRowBinding

class ChatMessagesVideosAdapter(private val widthInDp: Int) :
    ListAdapter<String, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<String>() {
        /**
         * A URL is its own identity, so two rows are the same item exactly when their strings
         * match.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        return VideoViewHolder.from(parent)
    }

    // The cast holds because onCreateViewHolder only ever returns VideoViewHolder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as VideoViewHolder).bind(item, widthInDp)
    }

    class VideoViewHolder private constructor(private val binding: ItemChatMessagesVideoRowBinding)
        : RecyclerView.ViewHolder(binding.root){
            fun bind(url: String, widthInDp: Int) {
                // Escape the url so it cannot break out of the src attribute
                val safeUrl = url.replace("&", "&amp;").replace("\"", "&quot;")
                    .replace("<", "&lt;").replace(">", "&gt;")
                // The width comes straight from the constructor value, and the height is fixed at
                // 250.
                val html = "<body style=\"margin: 0; padding: 0\"><p><iframe frameborder=\"0\" " +
                        "src=\"$safeUrl\" width=\"$widthInDp\" height=\"250\" class=\"note-video-clip\" " +
                        "data-gtm-yt-inspected-31358727_90=\"true\" id=\"955616305\" " +
                        "data-gtm-yt-inspected-31358727_93=\"true\" data-gtm-yt-inspected-5=\"true\"></iframe></p></body>"
                // JavaScript is switched on before the page is loaded, so scripts inside the
                // embedded frame can run.
                binding.player.settings.javaScriptEnabled = true
                binding.player.settings.useWideViewPort = true
                binding.player.loadDataWithBaseURL("", html, "text/html", "UTF-8", "")
            }

        companion object{
            fun from(parent: ViewGroup): VideoViewHolder {
                // Inflates without attaching to the parent, because RecyclerView adds the row
                // itself.
                return VideoViewHolder(ItemChatMessagesVideoRowBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
            }
        }
    }
}
