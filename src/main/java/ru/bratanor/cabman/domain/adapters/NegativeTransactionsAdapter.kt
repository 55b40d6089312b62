/*
 * Shows rows of negative transactions, each built from a Triple of title, amount and an optional
 * second amount. bind formats the amount as a ruble sum. When the third value is present, it
 * appends a connecting phrase and a second ruble sum, and colours that sum with the income-balance
 * colour. Rows are diffed by full equality of the triple.
 */
package ru.bratanor.cabman.domain.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.ItemNegativeTransactionRowBinding

class NegativeTransactionsAdapter: ListAdapter<Triple<String, String, String?>, RecyclerView.ViewHolder>(DiffCallback) {

    class NegativeTransactionViewHolder(private val binding: ItemNegativeTransactionRowBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The context is taken once from the row view, so every resource lookup in bind uses the
         * context the row was inflated with.
         */
        private val context: Context = binding.root.context

        fun bind(item: Triple<String, String, String?>) {
            binding.transactionTitleLabel.text = item.first
            val transactionValueText = context.resources.getString(R.string.ruble_sum_value, item.second)
            var tradeValue = transactionValueText
            var tradeValueInvestment = ""
            // -1 in both means there is nothing to colour, and both stay -1 when the third value
            // is null.
            var boldStart = -1
            var boldEnd = -1
            if (item.third != null) {
                tradeValue += context.getString(R.string.f_shifts_negative_transactions_part)
                // The span starts after the phrase and ends at the end of the text: if the amount
                // plus the phrase are 14 characters and the second sum is 6, the span covers 14 to
                // 20.
                boldStart = tradeValue.length
                tradeValueInvestment = context.resources.getString(R.string.ruble_sum_value, item.third)
                tradeValue += tradeValueInvestment
                boldEnd = tradeValue.length
            }
            val textColor = context.let {
                ContextCompat.getColor(it, R.color.f_shift_detail_income_balance)
            }
            val spannable = SpannableStringBuilder(tradeValue)
            if (boldStart != -1 && boldEnd != -1) {
                // EXCLUSIVE_INCLUSIVE means text later inserted at the span's end would take the
                // colour too, while text inserted at its start would not.
                spannable.setSpan(ForegroundColorSpan(textColor), boldStart, boldEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }
            binding.transactionValueText.text = spannable
        }

        companion object {
            fun from(parent: ViewGroup): NegativeTransactionViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemNegativeTransactionRowBinding.inflate(layoutInflater, parent, false)
                return NegativeTransactionViewHolder(binding)
            }
        }
    }


    companion object DiffCallback : DiffUtil.ItemCallback<Triple<String, String, String?>>() {

        override fun areItemsTheSame(
            oldItem: Triple<String, String, String?>,
            newItem: Triple<String, String, String?>
        ): Boolean {
            // Identity is the whole triple, so any changed value replaces the row rather than
            // updating it.
            return oldItem == newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: Triple<String, String, String?>,
            newItem: Triple<String, String, String?>
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NegativeTransactionViewHolder {
        return NegativeTransactionViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val current = getItem(position)
        (holder as NegativeTransactionViewHolder).let {
            it.bind(current)
        }
    }
}
