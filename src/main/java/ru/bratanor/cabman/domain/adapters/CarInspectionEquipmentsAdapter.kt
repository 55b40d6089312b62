/*
 * Shows an inspection's equipment as a RecyclerView list that mixes plain section headings with
 * check rows, and lets ListAdapter diff each newly submitted list. getItemViewType maps each
 * element to a view-type constant, and onCreateViewHolder builds the matching holder from that
 * constant. onBindViewHolder then casts the element back to the type that holder expects. Each
 * check row shows a read-only earlier status and a current status that is toggled by tapping its
 * container, and changes are reported through the shared listener. The isEditable flag given at
 * construction applies to every row and decides whether taps change anything.
 */
package ru.bratanor.cabman.domain.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.cabman.databinding.ItemCarInspectionEquipmentItemRowBinding
import ru.bratanor.cabman.databinding.ItemCarInspectionEquipmentTitleRowBinding
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionEquipmentType

class CarInspectionEquipmentsAdapter(
    private val listener: CarInspectionEquipmentsItemListener,
    private val isEditable: Boolean = true
) : ListAdapter<CarInspectionEquipmentType, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<CarInspectionEquipmentType>() {
        /**
         * Identity rules: a heading matches another heading with equal text, an equipment row
         * matches a row whose item has the same id, and a heading never matches a row.
         */
        override fun areItemsTheSame(oldItem: CarInspectionEquipmentType, newItem: CarInspectionEquipmentType): Boolean {
            if (oldItem is CarInspectionEquipmentType.Title && newItem !is CarInspectionEquipmentType.Title) return false
            if (oldItem is CarInspectionEquipmentType.Item && newItem !is CarInspectionEquipmentType.Item) return false
            return if (oldItem is CarInspectionEquipmentType.Title) {
                oldItem.title == (newItem as CarInspectionEquipmentType.Title).title
            } else {
                (oldItem as CarInspectionEquipmentType.Item).item.id == (newItem as CarInspectionEquipmentType.Item).item.id
            }
        }
        /**
         * Contents rules: headings compare by text again, while rows compare the whole item by
         * equals, so a changed status_after on the same id rebinds that row.
         */
        override fun areContentsTheSame(oldItem: CarInspectionEquipmentType, newItem: CarInspectionEquipmentType): Boolean {
            if (oldItem is CarInspectionEquipmentType.Title && newItem !is CarInspectionEquipmentType.Title) return false
            if (oldItem is CarInspectionEquipmentType.Item && newItem !is CarInspectionEquipmentType.Item) return false
            return if (oldItem is CarInspectionEquipmentType.Title) {
                oldItem.title == (newItem as CarInspectionEquipmentType.Title).title
            } else {
                (oldItem as CarInspectionEquipmentType.Item).item == (newItem as CarInspectionEquipmentType.Item).item
            }
        }
    }
) {

    // The when has no else branch, so this compiles only if Title and Item cover every subtype of
    // CarInspectionEquipmentType.
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is CarInspectionEquipmentType.Title -> ITEM_VIEW_TYPE_TITLE
            is CarInspectionEquipmentType.Item -> ITEM_VIEW_TYPE_ITEM
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ITEM_VIEW_TYPE_TITLE -> TitleViewHolder.from(parent)
            ITEM_VIEW_TYPE_ITEM -> ItemViewHolder.from(parent)
            else -> throw IllegalArgumentException("Unknown ViewType")
        }

    // The casts hold because each holder type is created only for the view type that
    // getItemViewType assigns to its element type.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleViewHolder -> holder.bind(getItem(position) as CarInspectionEquipmentType.Title)
            is ItemViewHolder -> holder.bind(getItem(position) as CarInspectionEquipmentType.Item, listener, isEditable)
        }
    }

    class TitleViewHolder(
        private val binding: ItemCarInspectionEquipmentTitleRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): TitleViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemCarInspectionEquipmentTitleRowBinding.inflate(layoutInflater, parent, false)
                return TitleViewHolder(binding)
            }
        }

        fun bind(item: CarInspectionEquipmentType.Title) {
            binding.itemText.text = item.title
        }

    }

    class ItemViewHolder(
        private val binding: ItemCarInspectionEquipmentItemRowBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun from(parent: ViewGroup): ItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemCarInspectionEquipmentItemRowBinding.inflate(layoutInflater, parent, false)
                return ItemViewHolder(binding)
            }
        }

        fun bind(item: CarInspectionEquipmentType.Item, listener: CarInspectionEquipmentsItemListener, isEditable: Boolean = true) {
            // The earlier-status box is disabled, so the user cannot toggle it, and its value is
            // taken from status.
            binding.wasCheckBox.isEnabled = false
            binding.wasCheckBox.setOnCheckedChangeListener(null)
            binding.wasCheckBox.isChecked = item.item.status

            // A null status_after shows as unchecked.
            binding.isCheckBox.isChecked = item.item.status_after ?: false
            binding.isCheckBox.isEnabled = isEditable
            binding.itemText.text = item.item.name

            // Set after isChecked above, so binding a recycled row does not report its own initial
            // value; the listener left by an earlier bind is cleared before that assignment.
            binding.wasCheckBox.setOnCheckedChangeListener { _, checked ->
                listener.setWasValue(item.item, checked)
            }

            // The toggle is driven from the container instead of the checkbox's own change
            // listener, so only taps report a change. For example, with status_after null a tap
            // checks the box and calls setIsValue(item, true). When the list is read-only, the tap
            // is ignored.
            binding.isCheckBoxContainer.setOnClickListener {
                if (!isEditable) return@setOnClickListener
                val newValue = !binding.isCheckBox.isChecked
                binding.isCheckBox.isChecked = newValue
                listener.setIsValue(item.item, newValue)
            }
        }
    }

    // These view-type values only need to be distinct from each other.
    companion object {
        private const val ITEM_VIEW_TYPE_TITLE = 0
        private const val ITEM_VIEW_TYPE_ITEM = 1
    }
}
