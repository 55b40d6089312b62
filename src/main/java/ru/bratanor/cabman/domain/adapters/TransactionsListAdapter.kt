/*
 * Shows transaction rows in a RecyclerView, where ListAdapter identifies rows by account, type,
 * amount and balance, since the items have no id in use here. bind accepts a nullable item and
 * turns a null into a placeholder whose sections are invisible. For a real item, bind first resets
 * every view it may toggle. It then fills the texts and picks exactly one status style in priority
 * order: hold, block, changed, negative amount, positive amount. Amounts arrive as strings and are
 * parsed on each bind.
 */
package ru.bratanor.cabman.domain.adapters

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.TransactionsListItem
import ru.bratanor.cabman.databinding.ItemTransactionsListRowBinding
import ru.bratanor.cabman.utils.setHtmlText
import ru.bratanor.cabman.utils.timeWithDayText

class TransactionsListAdapter :
    ListAdapter<TransactionsListItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<TransactionsListItem>() {

        /**
         * Two transactions with equal account, type, amount and balance count as the same row, so
         * DiffUtil may treat the second as an update of the first rather than as a new entry.
         */
        override fun areItemsTheSame(oldItem: TransactionsListItem, newItem: TransactionsListItem): Boolean {
            return oldItem.account == newItem.account
                    && oldItem.type == newItem.type
                    && oldItem.amount == newItem.amount
                    && oldItem.balance == newItem.balance
        }

        override fun areContentsTheSame(oldItem: TransactionsListItem, newItem: TransactionsListItem): Boolean {
            return oldItem == newItem
        }
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransactionViewHolder {
        return TransactionViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates TransactionViewHolder instances.
        val transactionViewHolder = holder as TransactionViewHolder
        val currentItem = getItem(position)
        transactionViewHolder.bind(currentItem)
    }

    // The private constructor leaves from as the only way to create a holder.
    class TransactionViewHolder private constructor(private val binding: ItemTransactionsListRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context

        companion object {
            fun from(parent: ViewGroup): TransactionViewHolder {
                val binding = ItemTransactionsListRowBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return TransactionViewHolder(binding)
            }
        }

        fun bind(item: TransactionsListItem?) {
            if (item != null) {
                binding.comment.movementMethod = LinkMovementMethod.getInstance()

                binding.comment.movementMethod = LinkMovementMethod.getInstance()

                // This reset is needed because the status branches below hide or show different
                // views. For example, a recycled row last used for a changed transaction would
                // still have directionContainer GONE and isChanged VISIBLE.
                binding.headerLayout.visibility = View.VISIBLE
                binding.comment.visibility = View.VISIBLE
                binding.amountAndBalanceLayout.visibility = View.VISIBLE
                binding.isChanged.visibility = View.GONE
                binding.type.visibility = View.VISIBLE
                binding.directionContainer.visibility = View.VISIBLE
                binding.directionIcon.visibility = View.GONE
                binding.holdOrBlock.visibility = View.GONE

                // If both account and type are null, the line is hidden, so no text from a
                // recycled row stays in place.
                when {
                    item.account != null && item.type != null -> {
                        // For example, account "Card" and type "Payout" give "Card - Payout".
                        binding.type.text = item.account + " - " + item.type
                    }
                    item.account != null -> {
                        binding.type.text = item.account
                    }
                    item.type != null -> {
                        binding.type.text = item.type
                    }
                    else -> binding.type.visibility = View.GONE
                }

                // An empty description hides the comment view just as null does.
                binding.comment.visibility = if (item.description != null && item.description.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                item.description?.let { text -> binding.comment.setHtmlText(text) }

                binding.amount.text = context.getString(
                    R.string.ruble_sum_value, if (item.amount.toDouble() > 0) {
                        "+" + item.amount
                    } else {
                        item.amount
                    }
                )

                // The balance line is hidden when balance is null, although its text is still
                // formatted just below.
                binding.balance.visibility = if (item.balance != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                binding.balance.text = context.getString(
                    R.string.f_t_list_balance,
                    item.balance
                )
                binding.datetime.text = timeWithDayText(item.dateTime)

                //Change -> транзакция изменена
                //Hold -> antifraud_block == 1
                //Block -> antifraud_block == 2 или payouts_block == 1
                //down -> отрицательная сумма, up -> положительная сумма

                when {
                    // Only the first matching branch runs, so antifraud_block 1 shows hold even
                    // when payouts_block is also 1.
                    item.antifraud_block != null && item.antifraud_block == 1 -> {
                        //HOLD
                        binding.directionContainer.setBackgroundResource(R.drawable.f_t_list_transaction_hold_bg)
                        binding.directionIcon.visibility = View.VISIBLE
                        binding.directionIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_transaction_hold
                            )
                        )

                        //amount color
                        setTransactionAmountTextColor(item.amount)
                    }
                    // This branch is reached only when the item is not on hold; antifraud_block 2
                    // or payouts_block 1 selects the block style.
                    item.antifraud_block == 2 || item.payouts_block == 1 -> {
                        //block
                        binding.directionContainer.setBackgroundResource(R.drawable.f_t_list_transaction_block_bg)
                        binding.directionIcon.visibility = View.VISIBLE
                        binding.directionIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_transaction_block
                            )
                        )

                        //amount color
                        setTransactionAmountTextColor(item.amount)
                    }
                    // A changed transaction swaps the direction badge for the isChanged label, and
                    // the amount color still follows the sign.
                    item.is_changed == 1 -> {
                        //change
                        binding.directionContainer.visibility = View.GONE
                        binding.isChanged.visibility = View.VISIBLE

                        //amount color
                        setTransactionAmountTextColor(item.amount)
                    }
                    // The direction branches are reached only when no hold, block or change flag
                    // applies, and toFloat throws on a non-numeric amount.
                    item.amount.toFloat() < 0 -> {
                        //down
                        binding.directionContainer.setBackgroundResource(R.drawable.f_t_list_direction_down_bg)
                        binding.directionIcon.visibility = View.VISIBLE
                        binding.directionIcon.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_transaction_down
                            )
                        )

                        //amount color
                        binding.amount.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.f_t_list_amount_direction_down
                            )
                        )
                    }
                    item.amount.toFloat() > 0 -> {
                        //up
                        if (item.payouts_block == 1) {
                            binding.directionContainer.visibility = View.GONE
                        } else {
                            binding.directionContainer.setBackgroundResource(R.drawable.f_t_list_direction_up_bg)
                            binding.directionIcon.visibility = View.VISIBLE
                            binding.directionIcon.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.ic_transaction_up
                                )
                            )

                            //amount color
                            binding.amount.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.f_t_list_amount_direction_up
                                )
                            )
                        }
                    }
                    else -> {
                        // An amount exactly equal to zero, such as "0.00", leaves no direction
                        // badge.
                        binding.directionContainer.visibility = View.GONE
                    }
                }

            } else {
                // INVISIBLE keeps the views' layout space, so a placeholder row stays as tall as a
                // filled one.
                binding.headerLayout.visibility = View.INVISIBLE
                binding.comment.visibility = View.INVISIBLE
                binding.amountAndBalanceLayout.visibility = View.INVISIBLE
            }
        }

        /**
         * The amount color follows the sign: "-20" gets the down color, while "0" and "20" both
         * get the up color.
         */
        private fun setTransactionAmountTextColor(amount: String) {
            if (amount.toFloat() < 0) {
                binding.amount.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.f_t_list_amount_direction_down
                    )
                )
            } else {
                binding.amount.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.f_t_list_amount_direction_up
                    )
                )
            }
        }
    }
}
