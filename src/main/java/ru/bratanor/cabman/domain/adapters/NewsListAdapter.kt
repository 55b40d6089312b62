/*
 * Shows a list of news entries, each with a coloured type label, title, date and optional author,
 * and passes the tapped entry to a NewsListItemClickListener. bind picks the label's background,
 * text colour and text from the entry's type string, then fills the remaining views, with the date
 * text coming from dayText. DiffCallback treats entries with the same news_id as one row and
 * compares their contents by equality, so edits to an existing entry update its row in place.
 */
package ru.bratanor.cabman.domain.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.NewsListItem
import ru.bratanor.cabman.databinding.ItemNewsListRowBinding
import ru.bratanor.cabman.utils.dayText

class NewsListAdapter(private val listener: NewsListItemClickListener): ListAdapter<NewsListItem, RecyclerView.ViewHolder>(DiffCallback) {

    class NewsCompactViewHolder private constructor(private val binding: ItemNewsListRowBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(news: NewsListItem, listener: NewsListItemClickListener) {
            // Each of the five known types sets all three label properties together; any other
            // type string runs no branch and leaves the label views as they were before this bind.
            binding.root.getContext().let { context ->
                when (news.type) {
                    "news" -> {
                        binding.typeBackground.setBackgroundResource(R.drawable.f_n_list_type_news_bg)
                        binding.typeText.setTextColor(ContextCompat.getColor(context, R.color.f_n_list_type_news_text))
                        binding.typeText.text = context.getString(R.string.f_n_list_type_news)
                    }
                    "news_important" -> {
                        binding.typeBackground.setBackgroundResource(R.drawable.f_n_list_type_news_important_bg)
                        binding.typeText.setTextColor(ContextCompat.getColor(context, R.color.f_n_list_type_news_important_text))
                        binding.typeText.text = context.getString(R.string.f_n_list_type_news_important)
                    }
                    "announcement" -> {
                        binding.typeBackground.setBackgroundResource(R.drawable.f_n_list_type_announcement_bg)
                        binding.typeText.setTextColor(ContextCompat.getColor(context, R.color.f_n_list_type_announcement_text))
                        binding.typeText.text = context.getString(R.string.f_n_list_type_announcement)
                    }
                    "announcement_important" -> {
                        binding.typeBackground.setBackgroundResource(R.drawable.f_n_list_type_announcement_important_bg)
                        binding.typeText.setTextColor(ContextCompat.getColor(context, R.color.f_n_list_type_announcement_important_text))
                        binding.typeText.text = context.getString(R.string.f_n_list_type_announcement_important)
                    }
                    "offer" -> {
                        binding.typeBackground.setBackgroundResource(R.drawable.f_n_list_type_offer_bg)
                        binding.typeText.setTextColor(ContextCompat.getColor(context, R.color.f_n_list_type_offer_text))
                        binding.typeText.text = context.getString(R.string.f_n_list_type_offer)
                    }
                }
            }
            binding.title.text = news.title
            binding.createdDate.text = news.date.dayText()
            // The click handler is set on each bind, so the tap reports the entry this recycled
            // holder shows now.
            binding.root.setOnClickListener {
                listener.onClick(news)
            }
            // INVISIBLE rather than GONE keeps the author area's space, so rows with and without
            // an author keep the same layout.
            if (news.creator_name == null) {
                binding.authorLayout.visibility = View.INVISIBLE
            } else {
                binding.authorLayout.visibility = View.VISIBLE
                binding.authorName.text = news.creator_name
            }
        }

        companion object {
            fun from(parent: ViewGroup): NewsCompactViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row view itself.
                val binding = ItemNewsListRowBinding.inflate(layoutInflater, parent, false)
                return NewsCompactViewHolder(binding)
            }
        }
    }


    companion object DiffCallback: DiffUtil.ItemCallback<NewsListItem>() {

        /**
         * news_id is the identity, so an entry whose title or date changes is redrawn as the same
         * row.
         */
        override fun areItemsTheSame(oldItem: NewsListItem, newItem: NewsListItem): Boolean {
            return oldItem.news_id == newItem.news_id
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: NewsListItem, newItem: NewsListItem): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsCompactViewHolder {
        return NewsCompactViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below is sound because onCreateViewHolder only creates NewsCompactViewHolder.
        val current = getItem(position)
        (holder as NewsCompactViewHolder).let {
            it.bind(current, listener)
        }
    }
}
