/*
 * Shows auto-registration applications as rows in a RecyclerView list. The list is diffed by
 * application_id, and each row is filled from one AutoRegListItem: the status text, the created
 * date, an optional processed date, an aggregator logo and a status colour scheme.
 * onCreateViewHolder builds every row through AutoRegListItemViewHolder.from, and onBindViewHolder
 * hands the current item and the shared click listener to bind. A tap on a row passes that row's
 * item to AutoRegListItemClickListener.
 */
package ru.bratanor.cabman.domain.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.bratanor.cabman.R
import ru.bratanor.cabman.data.remote.models.AutoRegListItem
import ru.bratanor.cabman.databinding.ItemAutoRegListRowBinding
import ru.bratanor.cabman.utils.dateTimeFull

class AutoRegListAdapter(private val listener: AutoRegListItemClickListener)
    : ListAdapter<AutoRegListItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<AutoRegListItem>() {
        /**
         * Two rows count as the same entry when application_id matches, so DiffUtil can animate a
         * changed row in place instead of removing it and inserting it again.
         */
        override fun areItemsTheSame(oldItem: AutoRegListItem, newItem: AutoRegListItem): Boolean {
            return oldItem.application_id == newItem.application_id
        }

        /**
         * This comparison uses ==, which calls equals on the item; only when it returns false is
         * the row bound again.
         */
        override fun areContentsTheSame(oldItem: AutoRegListItem, newItem: AutoRegListItem): Boolean {
            return oldItem == newItem
        }
    }
) {

    // The constructor is private, so holders can only be created through from(), which inflates
    // the row layout.
    class AutoRegListItemViewHolder private constructor(
        private val binding: ItemAutoRegListRowBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: AutoRegListItem, listener: AutoRegListItemClickListener) {
            val context = binding.root.context
            // The click handler is set again on every bind. A recycled row therefore reports the
            // item it currently shows, not the one it showed earlier.
            binding.root.setOnClickListener { listener.onClick(item) }

            binding.statusText.text = item.status_text

            binding.createdText.text = item.created_at.dateTimeFull()

            // Both branches set visibility explicitly because rows are recycled. Without the
            // VISIBLE branch, a row reused after showing an unprocessed item would keep its
            // processed views hidden.
            if (item.success_dateTime == null) {
                binding.processedLabel.visibility = View.GONE
                binding.processedText.visibility = View.GONE
            } else {
                binding.processedLabel.visibility = View.VISIBLE
                binding.processedText.visibility = View.VISIBLE
                binding.processedText.text = item.success_dateTime.dateTimeFull()
            }

            // The match is an exact, case-sensitive string comparison against the aggregator
            // field.
            when (item.aggregator) {
                "taxovichkof" -> binding.aggregatorLogo.setImageResource(R.mipmap.logo_taxovichkof_rounded_square)
                "citymobil" -> binding.aggregatorLogo.setImageResource(R.mipmap.logo_citymobil_rounded_square)
                "yandex" -> binding.aggregatorLogo.setImageResource(R.mipmap.logo_yandex_rounded_square)
                "yamiyami" -> binding.aggregatorLogo.setImageResource(R.mipmap.logo_yamiyami_rounded_square)
                "bolt" -> binding.aggregatorLogo.setImageResource(R.mipmap.logo_bolt_rounded_square)
                "didi" -> binding.aggregatorLogo.setImageResource(R.mipmap.logo_didi_rounded_square)
                "gett" -> binding.aggregatorLogo.setImageResource(R.mipmap.logo_gett_rounded_square)
                "dostavista" -> binding.aggregatorLogo.setImageResource(R.mipmap.logo_dostavista_rouded_square)
            }

            // status_id is compared as a string. "0" gives the waiting style and "9" gives the
            // failed style. Any other value, for example "3", falls to else and is styled as
            // success.
            when( item.status_id) {
                "0" -> {
                    binding.statusLayout.setBackgroundResource(R.drawable.f_auto_reg_list_item_waiting_bg)
                    binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.f_auto_reg_list_item_waiting))
                    binding.statusIcon.setImageResource(R.drawable.ic_auto_reg_list_item_waiting)
                }
                "9" -> {
                    binding.statusLayout.setBackgroundResource(R.drawable.f_auto_reg_list_item_failed_bg)
                    binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.f_auto_reg_list_item_failed))
                    binding.statusIcon.setImageResource(R.drawable.ic_auto_reg_list_item_failed)
                }
                else -> {
                    binding.statusLayout.setBackgroundResource(R.drawable.f_auto_reg_list_item_success_bg)
                    binding.statusText.setTextColor(ContextCompat.getColor(context, R.color.f_auto_reg_list_item_success))
                    binding.statusIcon.setImageResource(R.drawable.ic_auto_reg_list_item_success)
                }
            }
        }

        companion object {
            /**
             * Inflating with attachToRoot false lets RecyclerView attach the row itself, while the
             * parent still supplies the layout params.
             */
            fun from(parent: ViewGroup): AutoRegListItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemAutoRegListRowBinding.inflate(layoutInflater, parent, false)
                return AutoRegListItemViewHolder(binding)
            }
        }
    }

    // viewType is ignored because every row uses the same holder type.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoRegListItemViewHolder {
        return AutoRegListItemViewHolder.from(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns AutoRegListItemViewHolder; any
        // other holder type would throw ClassCastException here.
        val holder = holder as AutoRegListItemViewHolder
        val item = getItem(position)
        holder.bind(item, listener)
    }
}
