/*
 * Shows car inspection business tasks in a RecyclerView, with one row layout for each of four
 * CarInspectionBusinessTaskType subtypes: Checkbox, Input, SingleItem and MultipleItem.
 * getItemViewType maps an item's subtype to an int. onCreateViewHolder turns that int into the
 * matching holder, and onBindViewHolder casts the item back to the same subtype and passes it to
 * that holder's bind along with the shared listener. The Checkbox and MultipleItem holders report
 * user edits through listener calls and never modify the item themselves. The SingleItem and
 * MultipleItem rows build and show a fresh bottom sheet dialog with its own list adapter on every
 * tap.
 */
package ru.bratanor.cabman.domain.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import ru.bratanor.cabman.databinding.ItemCarInspectionBusinessTaskCheckboxRowBinding
import ru.bratanor.cabman.databinding.ItemCarInspectionBusinessTaskInputRowBinding
import ru.bratanor.cabman.databinding.ItemCarInspectionBusinessTaskMultipleItemRowBinding
import ru.bratanor.cabman.databinding.ItemCarInspectionBusinessTaskSingleItemRowBinding
import ru.bratanor.cabman.databinding.LayoutMultipleChoiseListBinding
import ru.bratanor.cabman.databinding.LayoutOneLineListBinding
import ru.bratanor.cabman.domain.car_inspection.master.CarInspectionBusinessTaskType

/**
 * The listener given here is the one instance handed to every holder on each bind. Items are
 * compared for DiffUtil only by subtype and title.
 */
class CarInspectionBusinessTasksAdapter(private val listener: CarInspectionBusinessTasksItemListener) :
    ListAdapter<CarInspectionBusinessTaskType, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<CarInspectionBusinessTaskType>() {
            /**
             * Items of different subtypes are never the same. Two items of the same subtype match
             * when their titles are equal, so two tasks of one subtype with equal titles count as
             * one item for diffing.
             */
            override fun areItemsTheSame(oldItem: CarInspectionBusinessTaskType, newItem: CarInspectionBusinessTaskType): Boolean {
                if (oldItem is CarInspectionBusinessTaskType.Checkbox) {
                    if (newItem !is CarInspectionBusinessTaskType.Checkbox) return false
                }
                if (oldItem is CarInspectionBusinessTaskType.Input) {
                    if (newItem !is CarInspectionBusinessTaskType.Input) return false
                }
                if (oldItem is CarInspectionBusinessTaskType.SingleItem) {
                    if (newItem !is CarInspectionBusinessTaskType.SingleItem) return false
                }
                if (oldItem is CarInspectionBusinessTaskType.MultipleItem) {
                    if (newItem !is CarInspectionBusinessTaskType.MultipleItem) return false
                }

                // Past the four guards above, newItem has the same subtype as oldItem, so none of
                // the casts below can fail. Any item that is not a Checkbox, Input or SingleItem
                // lands in the final else branch as a MultipleItem.
                if (oldItem is CarInspectionBusinessTaskType.Checkbox) {
                    return (oldItem).title == (newItem as CarInspectionBusinessTaskType.Checkbox).title
                } else if (oldItem is CarInspectionBusinessTaskType.Input) {
                    return (oldItem).title == (newItem as CarInspectionBusinessTaskType.Input).title
                } else if (oldItem is CarInspectionBusinessTaskType.SingleItem) {
                    return (oldItem).title == (newItem as CarInspectionBusinessTaskType.SingleItem).title
                } else {
                    return (oldItem as CarInspectionBusinessTaskType.MultipleItem).title == (newItem as CarInspectionBusinessTaskType.MultipleItem).title
                }
            }

            /**
             * Uses the same checks as areItemsTheSame: same subtype and equal title. A change only
             * in value is therefore reported as unchanged content.
             */
            override fun areContentsTheSame(
                oldItem: CarInspectionBusinessTaskType,
                newItem: CarInspectionBusinessTaskType
            ): Boolean {
                if (oldItem is CarInspectionBusinessTaskType.Checkbox) {
                    if (newItem !is CarInspectionBusinessTaskType.Checkbox) return false
                }
                if (oldItem is CarInspectionBusinessTaskType.Input) {
                    if (newItem !is CarInspectionBusinessTaskType.Input) return false
                }
                if (oldItem is CarInspectionBusinessTaskType.SingleItem) {
                    if (newItem !is CarInspectionBusinessTaskType.SingleItem) return false
                }
                if (oldItem is CarInspectionBusinessTaskType.MultipleItem) {
                    if (newItem !is CarInspectionBusinessTaskType.MultipleItem) return false
                }

                if (oldItem is CarInspectionBusinessTaskType.Checkbox) {
                    return (oldItem).title == (newItem as CarInspectionBusinessTaskType.Checkbox).title
                } else if (oldItem is CarInspectionBusinessTaskType.Input) {
                    return (oldItem).title == (newItem as CarInspectionBusinessTaskType.Input).title
                } else if (oldItem is CarInspectionBusinessTaskType.SingleItem) {
                    return (oldItem).title == (newItem as CarInspectionBusinessTaskType.SingleItem).title
                } else {
                    return (oldItem as CarInspectionBusinessTaskType.MultipleItem).title == (newItem as CarInspectionBusinessTaskType.MultipleItem).title
                }
            }
        }
    ) {

    // View type ids shared by getItemViewType and onCreateViewHolder. Each subtype needs a
    // distinct value here.
    companion object {
        private const val ITEM_VIEW_TYPE_CHECKBOX = 0
        private const val ITEM_VIEW_TYPE_INPUT = 1
        private const val ITEM_VIEW_TYPE_SINGLE_ITEM = 2
        private const val ITEM_VIEW_TYPE_MULTIPLE_ITEM = 3
    }

    // Any subtype other than the first three maps to the MultipleItem type, which in turn decides
    // the cast made in onBindViewHolder.
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is CarInspectionBusinessTaskType.Checkbox -> ITEM_VIEW_TYPE_CHECKBOX
        is CarInspectionBusinessTaskType.Input -> ITEM_VIEW_TYPE_INPUT
        is CarInspectionBusinessTaskType.SingleItem -> ITEM_VIEW_TYPE_SINGLE_ITEM
        else -> ITEM_VIEW_TYPE_MULTIPLE_ITEM
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_CHECKBOX -> CheckboxViewHolder.from(parent)
            ITEM_VIEW_TYPE_INPUT -> InputViewHolder.from(parent)
            ITEM_VIEW_TYPE_SINGLE_ITEM -> SingleItemViewHolder.from(parent)
            ITEM_VIEW_TYPE_MULTIPLE_ITEM -> MultipleItemViewHolder.from(parent)
            else -> throw IllegalArgumentException("Unknown ViewType")
        }
    }

    // The holder class was chosen from the same item's view type, so each cast matches the holder
    // it is paired with.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CheckboxViewHolder)
            holder.bind(getItem(position) as CarInspectionBusinessTaskType.Checkbox, listener)
        else if (holder is InputViewHolder)
            holder.bind(getItem(position) as CarInspectionBusinessTaskType.Input, listener)
        else if (holder is SingleItemViewHolder)
            holder.bind(getItem(position) as CarInspectionBusinessTaskType.SingleItem, listener)
        else if (holder is MultipleItemViewHolder)
            holder.bind(getItem(position) as CarInspectionBusinessTaskType.MultipleItem, listener)
    }

    class CheckboxViewHolder(private val binding: ItemCarInspectionBusinessTaskCheckboxRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: CarInspectionBusinessTaskType.Checkbox, listener: CarInspectionBusinessTasksItemListener) {
            binding.itemText.text = item.title
            binding.isCheckBox.isChecked = item.value

            // The click is handled on the container, and the box is toggled by hand. newValue
            // holds the state from before the click. For example, a box that was checked becomes
            // unchecked, and false is sent to setNewCheckbox.
            binding.isCheckBoxContainer.setOnClickListener {
                val newValue = binding.isCheckBox.isChecked
                binding.isCheckBox.isChecked = !newValue
                listener.setNewCheckbox(item, !newValue)
            }
        }

        companion object {
            fun from(parent: ViewGroup): CheckboxViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView attaches the row itself. The parent
                // is still passed so the row's layout params are resolved against it.
                val binding = ItemCarInspectionBusinessTaskCheckboxRowBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                return CheckboxViewHolder(binding)
            }
        }
    }

    class InputViewHolder(private val binding: ItemCarInspectionBusinessTaskInputRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The watcher added by the last bind. It is kept so the next bind of this recycled holder
         * can detach it.
         */
        private var watcher: CarInspectionBusinessTasksAdapterInputViewHolderBindInlinedAddTextChangedListenerDefaultClosure? = null

        fun bind(item: CarInspectionBusinessTaskType.Input, listener: CarInspectionBusinessTasksItemListener) {
            binding.inputLabel.text = item.title
            // The old watcher is removed before setText. Otherwise the new text would reach the
            // watcher built for the previously bound item, and the watchers would pile up on the
            // same EditText.
            watcher?.let { binding.inputText.removeTextChangedListener(it) }
            binding.inputText.setText(item.value)
            // A fresh watcher is built for each bind from this bind's listener and item. It is
            // added only after setText, so it is not fired by the text placed from item.value.
            val newWatcher = CarInspectionBusinessTasksAdapterInputViewHolderBindInlinedAddTextChangedListenerDefaultClosure(listener, item)
            watcher = newWatcher
            binding.inputText.addTextChangedListener(
                newWatcher
            )
        }

        companion object {
            fun from(parent: ViewGroup): InputViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemCarInspectionBusinessTaskInputRowBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                return InputViewHolder(binding)
            }
        }
    }

    class SingleItemViewHolder(val binding: ItemCarInspectionBusinessTaskSingleItemRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context
        /**
         * Read once, when the holder is created and before any bind has replaced the text.
         */
        private val defaultText = binding.inputText.text


        fun bind(item: CarInspectionBusinessTaskType.SingleItem, listener: CarInspectionBusinessTasksItemListener) {
            binding.inputLabel.text = item.title
            // A blank value shows the layout's original inputText text.
            if (item.value.isNotBlank()) {
                binding.inputText.text = item.value
            } else {
                binding.inputText.text = defaultText
            }

            // The listener is replaced on every bind, so a tap always refers to the item bound
            // most recently.
            binding.inputContainer.setOnClickListener {
                val bindingDialogView =
                    LayoutOneLineListBinding.inflate(LayoutInflater.from(context), null, false)

                // A new dialog and inflated view are created for each tap. Nothing carries over
                // from an earlier tap.
                val dialog =
                    MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).cornerRadius(15f)
                        .customView(view = bindingDialogView.root)
                dialog.show()

                with(bindingDialogView.titlesRecycler) {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(bindingDialogView.root.context)
                }

                // The click listener wraps an object that receives the dialog, this holder, the
                // listener and the item. It is built anew for each dialog.
                val adapter = OneLineListAdapter(
                    OneLineListAdapterClickListener(
                        CarInspectionBusinessTasksAdapterSingleItemViewHolderBindItemsAdapterClosure1x1(
                            dialog,
                            this@SingleItemViewHolder,
                            listener,
                            item
                        )
                    )
                )

                bindingDialogView.titlesRecycler.adapter = adapter
                // The dialog lists item.items in their own order.
                adapter.submitList(item.items)
            }
        }

        companion object {
            fun from(parent: ViewGroup): SingleItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemCarInspectionBusinessTaskSingleItemRowBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                return SingleItemViewHolder(binding)
            }
        }
    }

    class MultipleItemViewHolder(private val binding: ItemCarInspectionBusinessTaskMultipleItemRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context
        /**
         * Read once, when the holder is created and before any bind has replaced the text.
         */
        private val defaultText = binding.inputText.text


        fun bind(item: CarInspectionBusinessTaskType.MultipleItem, listener: CarInspectionBusinessTasksItemListener) {
            binding.inputLabel.text = item.title
            // An empty selection shows the layout's original inputText text. A non-empty one is
            // shown in List.toString form, for example "[a, b]".
            if (item.value.isNotEmpty()) {
                binding.inputText.text = item.value.toString()
            } else {
                binding.inputText.text = defaultText
            }

            binding.inputContainer.setOnClickListener {
                // Every entry starts unselected on each tap. The dialog does not show the choices
                // already in item.value, and an apply reports only what was ticked in this dialog.
                val list = item.items.map {
                    Pair(it, false)
                }.toMutableList()

                val bindingDialogView =
                    LayoutMultipleChoiseListBinding.inflate(LayoutInflater.from(context), null, false)

                val dialog =
                    MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).cornerRadius(15f)
                        .customView(view = bindingDialogView.root)
                dialog.show()

                with(bindingDialogView.titlesRecycler) {
                    setHasFixedSize(true)
                    layoutManager = LinearLayoutManager(bindingDialogView.root.context)
                }

                // Matches by title on the first occurrence, so with duplicate titles only the
                // earliest entry changes. The title must be one of item.items, or indexOfFirst
                // returns -1 and the write to list[-1] throws.
                val adapter = MultipleChoiceListAdapter(choiceChangeListener = { title , value ->
                    val itemToModify = list.indexOfFirst { it.first == title }
                    list[itemToModify] = Pair(list[itemToModify].first, value)
                })

                bindingDialogView.applyButton.setOnClickListener {
                    dialog.dismiss()
                    // The result keeps the order of item.items, not the order of clicks. For
                    // example, with items a, b and c, ticking c and then a gives [a, c]. Ticking
                    // nothing gives [], which is shown as "[]" rather than the default text.
                    val newList = list.filter { it.second }.map { it.first }
                    // The row text is set right away because the adapter item is not changed here.
                    // A later rebind shows item.value again, which may not yet include this
                    // selection.
                    binding.inputText.text = newList.toString()
                    listener.setNewMultipleItem(
                        item,
                        newList
                    )
                }

                // Closes the dialog without calling the listener or touching the row text, so the
                // choices made in this dialog are discarded.
                bindingDialogView.resetButton.setOnClickListener {
                    dialog.dismiss()
                }

                bindingDialogView.titlesRecycler.adapter = adapter
                adapter.submitList(list)
            }
        }

        companion object {
            fun from(parent: ViewGroup): MultipleItemViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the row to the parent itself.
                val binding = ItemCarInspectionBusinessTaskMultipleItemRowBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                return MultipleItemViewHolder(binding)
            }
        }
    }
}
