/*
 * Shows a list of labelled checkboxes built from (label, checked) pairs and reports each tap to a
 * callback with the label and the new state. A tap flips the checkbox on screen right away. The
 * list held by the adapter stays as it was until the caller submits a new one.
 */
package ru.bratanor.cabman.domain.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.cabman.databinding.ItemMultipleChoiseListRowBinding

class MultipleChoiceListAdapter(private val choiceChangeListener: (choiceLiteral: String, isChecked: Boolean) -> Unit): ListAdapter<Pair<String, Boolean>, RecyclerView.ViewHolder>(DiffCallback) {

    class ItemViewHolder private constructor(private val binding: ItemMultipleChoiseListRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Pair<String, Boolean>, position: Int, listener: (key: String, value: Boolean) -> Unit) {
            binding.itemText.text = item.first
            binding.isCheckBox.isChecked = item.second
            // The whole container takes the tap, not only the checkbox, and the new value is the
            // inverse of the box's current state, so repeated taps alternate true, false, true.
            binding.isCheckBoxContainer.setOnClickListener {
                val newCheckBoxValue = !binding.isCheckBox.isChecked
                binding.isCheckBox.isChecked = newCheckBoxValue
                listener(item.first, newCheckBoxValue)
            }
        }

        companion object {
            fun from(parent: ViewGroup): ItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemMultipleChoiseListRowBinding.inflate(layoutInflater, parent, false)
                return ItemViewHolder(binding)
            }
        }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<Pair<String, Boolean>>() {

        /**
         * Identity is the whole pair, so a row whose flag flips from false to true counts as a
         * different item, and DiffUtil removes the old row and inserts a new one.
         */
        override fun areItemsTheSame(
            oldItem: Pair<String, Boolean>,
            newItem: Pair<String, Boolean>
        ): Boolean {
            return oldItem == newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: Pair<String, Boolean>,
            newItem: Pair<String, Boolean>
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        return ItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val current = getItem(position)
        (holder as ItemViewHolder).let {
            it.bind(current, position, choiceChangeListener)
        }
    }
}
