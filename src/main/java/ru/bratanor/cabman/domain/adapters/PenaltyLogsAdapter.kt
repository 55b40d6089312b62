/*
 * Displays a read-only list of penalty log entries, with no click handling. Each entry shows a
 * date formatted by dayWithYearText and a description rendered through setHtmlText. Rows flow from
 * ListAdapter into LogViewHolder.bind.
 */
package ru.bratanor.cabman.domain.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.cabman.data.remote.models.PenaltyDetailLogItem
import ru.bratanor.cabman.databinding.ItemPenaltyLogsRowBinding
import ru.bratanor.cabman.utils.dayWithYearText
import ru.bratanor.cabman.utils.setHtmlText

class PenaltyLogsAdapter : ListAdapter<PenaltyDetailLogItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<PenaltyDetailLogItem>() {
    /**
     * Identity and content both use full equality, so an edited entry is diffed as a removal plus
     * an insertion rather than an in-place change.
     */
    override fun areItemsTheSame(oldItem: PenaltyDetailLogItem, newItem: PenaltyDetailLogItem): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: PenaltyDetailLogItem, newItem: PenaltyDetailLogItem): Boolean =
        oldItem == newItem
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogViewHolder =
        LogViewHolder.from(parent)

    // The cast succeeds because onCreateViewHolder only creates LogViewHolder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val logHolder = holder as LogViewHolder
        logHolder.bind(item)
    }

    class LogViewHolder private constructor(private val binding: ItemPenaltyLogsRowBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PenaltyDetailLogItem) {
            binding.datetime.text = item.dateTime.dayWithYearText()
            binding.comment.setHtmlText(item.description)
        }

        companion object {
            fun from(parent: ViewGroup): LogViewHolder {
                // attachToParent is false because RecyclerView attaches the row to the list
                // itself.
                val binding = ItemPenaltyLogsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return LogViewHolder(binding)
            }
        }
    }
}
