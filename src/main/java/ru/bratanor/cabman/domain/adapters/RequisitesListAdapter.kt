/*
 * Shows a user's saved payout requisites (bank accounts, cards, Qiwi wallets and SBP numbers, with
 * title rows between them) in a RecyclerView, each row with a delete icon. Items flow through
 * ListAdapter's diffing, then getItemViewType maps each sealed-type subclass to an int,
 * onCreateViewHolder builds the matching holder and onBindViewHolder casts the item back to that
 * subclass for the holder's bind. Every non-title holder asks for confirmation before passing the
 * tapped item to RequisitesListListener.onClick. Holders are recycled, so each bind sets every
 * visibility, text and style it may have changed on an earlier item.
 */
package ru.bratanor.cabman.domain.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ru.bratanor.cabman.R
import ru.bratanor.cabman.databinding.ItemRequisitesListBankRowBinding
import ru.bratanor.cabman.databinding.ItemRequisitesListCardRowBinding
import ru.bratanor.cabman.databinding.ItemRequisitesListQiwiRowBinding
import ru.bratanor.cabman.databinding.ItemRequisitesListSbpRowBinding
import ru.bratanor.cabman.databinding.ItemRequisitesListTitleRowBinding
import ru.bratanor.cabman.utils.beautifyPhone
import ru.bratanor.cabman.utils.formatCardNumber
import ru.bratanor.cabman.utils.loadSvg
import ru.bratanor.cabman.utils.setHtmlText
import ru.bratanor.cabman.utils.showYesNoDialog

/**
 * The listener is shared by all holders and is only called after the user confirms a delete
 * dialog.
 */
class RequisitesListAdapter(private val listener: RequisitesListListener) :
    ListAdapter<RequisitesListTypesDomain, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<RequisitesListTypesDomain>() {
        /**
         * Items of different kinds are never the same, so the first chain returns false on any
         * kind mismatch; after it both items are the same kind and the casts in the second chain
         * hold.
         */
        override fun areItemsTheSame(
            oldItem: RequisitesListTypesDomain,
            newItem: RequisitesListTypesDomain
        ): Boolean {
            return if (oldItem is RequisitesListTypesDomain.Title && newItem !is RequisitesListTypesDomain.Title) {
                false
            } else if (oldItem is RequisitesListTypesDomain.Bank && newItem !is RequisitesListTypesDomain.Bank) {
                false
            } else if (oldItem is RequisitesListTypesDomain.Card && newItem !is RequisitesListTypesDomain.Card) {
                false
            } else if (oldItem is RequisitesListTypesDomain.Qiwi && newItem !is RequisitesListTypesDomain.Qiwi) {
                false
            } else if (oldItem is RequisitesListTypesDomain.Sbp && newItem !is RequisitesListTypesDomain.Sbp) {
                false
            } else
                if (oldItem is RequisitesListTypesDomain.Title) {
                    // Identity is decided by == on the wrapped value, so two Title items with
                    // equal titles count as one item even at different positions.
                    return oldItem.title == (newItem as RequisitesListTypesDomain.Title).title
                } else if (oldItem is RequisitesListTypesDomain.Bank) {
                    return oldItem.bankAccount == (newItem as RequisitesListTypesDomain.Bank).bankAccount
                } else if (oldItem is RequisitesListTypesDomain.Card) {
                    return oldItem.card == (newItem as RequisitesListTypesDomain.Card).card
                } else if (oldItem is RequisitesListTypesDomain.Sbp) {
                    return oldItem.sbp == (newItem as RequisitesListTypesDomain.Sbp).sbp
                } else {
                    // Reaching here means oldItem was none of the four kinds above, so it is
                    // treated as Qiwi.
                    return (oldItem as RequisitesListTypesDomain.Qiwi).qiwi == (newItem as RequisitesListTypesDomain.Qiwi).qiwi
                }
        }

        /**
         * Delegates to the identity check, so any change in the wrapped value makes DiffUtil see a
         * removal plus an insertion rather than an in-place content change.
         */
        override fun areContentsTheSame(
            oldItem: RequisitesListTypesDomain,
            newItem: RequisitesListTypesDomain
        ): Boolean {
            return areItemsTheSame(oldItem, newItem)
        }
    }) {
    // These ints only pair getItemViewType with onCreateViewHolder and must stay distinct.
    companion object {
        private const val ITEM_VIEW_TYPE_BANK = 0
        private const val ITEM_VIEW_TYPE_CARD = 1
        private const val ITEM_VIEW_TYPE_QIWI = 2
        private const val ITEM_VIEW_TYPE_SBP = 3
        private const val ITEM_VIEW_TYPE_TITLE = 4
    }

    // The value returned here is what onCreateViewHolder receives, which in turn decides which
    // holder onBindViewHolder will cast for this position.
    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is RequisitesListTypesDomain.Bank -> ITEM_VIEW_TYPE_BANK
            is RequisitesListTypesDomain.Card -> ITEM_VIEW_TYPE_CARD
            is RequisitesListTypesDomain.Qiwi -> ITEM_VIEW_TYPE_QIWI
            is RequisitesListTypesDomain.Sbp -> ITEM_VIEW_TYPE_SBP
            is RequisitesListTypesDomain.Title -> ITEM_VIEW_TYPE_TITLE
            else -> ITEM_VIEW_TYPE_BANK
        }
    }

    // Throws for any int other than the five constants.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_BANK -> BankViewHolder.from(parent)
            ITEM_VIEW_TYPE_CARD -> CardViewHolder.from(parent)
            ITEM_VIEW_TYPE_QIWI -> QiwiViewHolder.from(parent)
            ITEM_VIEW_TYPE_SBP -> SbpViewHolder.from(parent)
            ITEM_VIEW_TYPE_TITLE -> TitleViewHolder.from(parent)
            else -> throw IllegalArgumentException("Unknown ViewType")
        }
    }

    // The casts rely on getItemViewType having produced this holder's type for the same position;
    // the title holder needs no listener because it has no delete action.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BankViewHolder -> holder.bind(getItem(position) as RequisitesListTypesDomain.Bank, listener)
            is CardViewHolder -> holder.bind(getItem(position) as RequisitesListTypesDomain.Card, listener)
            is QiwiViewHolder -> holder.bind(getItem(position) as RequisitesListTypesDomain.Qiwi, listener)
            is SbpViewHolder -> holder.bind(getItem(position) as RequisitesListTypesDomain.Sbp, listener)
            is TitleViewHolder -> holder.bind(getItem(position) as RequisitesListTypesDomain.Title)
        }
    }

    class TitleViewHolder(private val binding: ItemRequisitesListTitleRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Passes item.title straight to setText; the title row has no click handling.
         */
        fun bind(item: RequisitesListTypesDomain.Title) {
            binding.title.setText(item.title)
        }

        companion object {
            /**
             * Inflates without attaching to parent because RecyclerView attaches row views itself.
             */
            fun from(parent: ViewGroup): TitleViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemRequisitesListTitleRowBinding.inflate(layoutInflater, parent, false)
                return TitleViewHolder(binding)
            }
        }
    }

    class BankViewHolder(private val binding: ItemRequisitesListBankRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Taken once from the row view and reused for strings and dialogs in every bind.
         */
        private val context = binding.root.context

        /**
         * Missing BIC and account number show placeholder strings instead of staying blank, so the
         * row never shows an empty field.
         */
        fun bind(item: RequisitesListTypesDomain.Bank, listener: RequisitesListListener) {
            binding.bicText.text =
                if (item.bankAccount.bic.isNullOrEmpty()) context.getString(R.string.f_payout_settings_bic_not_set)
                else item.bankAccount.bic

            binding.bankName.visibility =
                if (item.bankAccount.bicBankName.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            // The null fallback passes an empty string; when the name is empty the view is already
            // hidden above.
            binding.bankName.setHtmlText(item.bankAccount.bicBankName ?: "")

            binding.accountText.text =
                if (item.bankAccount.accountNumber.isNullOrEmpty()) context.getString(R.string.f_payout_settings_account_number_not_set)
                else item.bankAccount.accountNumber

            // Set on each bind so a recycled row always has the same background.
            binding.payoutSettingsContainer.setBackgroundResource(R.drawable.layout_payout_settings_selected_bg)

            // Text is only written when visible; a hidden name may keep stale text from a recycled
            // item, but it is not displayed.
            if (item.bankAccount.requisiteTitle.isNullOrEmpty()) {
                binding.requisitesName.visibility = View.GONE
            } else {
                binding.requisitesName.visibility = View.VISIBLE
                binding.requisitesName.text = item.bankAccount.requisiteTitle
            }

            // The listener is replaced on every bind, so a recycled row reports its current item
            // rather than the one it first showed.
            binding.deleteIcon.setOnClickListener {
                // The first callback hands the item to the listener; the other two callbacks do
                // nothing, so cancelling leaves the list unchanged.
                context.showYesNoDialog(
                    context.getString(R.string.f_requisites_list_delete_title),
                    context.getString(R.string.f_requisites_list_delete_message),
                    { listener.onClick(item) },
                    {},
                    {}
                )
            }

        }

        companion object {
            fun from(parent: ViewGroup): BankViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemRequisitesListBankRowBinding.inflate(layoutInflater, parent, false)
                return BankViewHolder(binding)
            }
        }
    }

    class CardViewHolder(private val binding: ItemRequisitesListCardRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context

        fun bind(item: RequisitesListTypesDomain.Card, listener: RequisitesListListener) {
            // Branded styling needs all three of background, image and text colour; if any one is
            // null the whole row falls back to the default look.
            if (item.card.background != null && item.card.image != null && item.card.textColor != null) {
                setBrandedUI(item.card.textColor)
                // Only the exact string "FFFFFF" takes the stroked drawable; any other value is
                // tinted, and "ffffff" in lower case would go through the tint path.
                if (item.card.background == "FFFFFF") {
                    val drawable = ContextCompat.getDrawable(context, R.drawable.background_blank_stroke_10dp)
                    binding.payoutSettingsContainer.background = drawable
                } else {
                    // mutate gives this row its own drawable state, so tinting it does not
                    // recolour other views that loaded the same resource.
                    val drawable = ContextCompat.getDrawable(context, R.drawable.background_blank_10dp)?.mutate()
                    // background is expected as hex digits without the hash, e.g. "1A2B3C" becomes
                    // "#1A2B3C"; Color.parseColor throws IllegalArgumentException for a string it
                    // cannot parse.
                    drawable?.setTint(Color.parseColor("#" + item.card.background))
                    binding.payoutSettingsContainer.background = drawable
                }
                binding.icon.loadSvg(item.card.image)
                // Clearing the tint lets the loaded brand image keep its own colours; setDefaultUI
                // tints the icon again when a recycled row goes back to default.
                ImageViewCompat.setImageTintList(binding.icon, null)
            } else {
                setDefaultUI()
            }

            // Number formatting and the bank name are set the same way in both the branded and the
            // default path.
            binding.cardNumberText.text = item.card.cardNumber.formatCardNumber()
            binding.bankName.visibility =
                if (item.card.bankName.isNullOrEmpty())
                    View.GONE
                else View.VISIBLE
            binding.bankName.setHtmlText(item.card.bankName ?: "")

            // As in the other rows, the name view is hidden when there is no title and keeps no
            // visible stale text.
            if (item.card.requisiteTitle.isNullOrEmpty()) {
                binding.requisitesName.visibility = View.GONE
            } else {
                binding.requisitesName.visibility = View.VISIBLE
                binding.requisitesName.text = item.card.requisiteTitle
            }

            // Same confirm-then-report flow as the bank row, with the current card item captured.
            binding.deleteIcon.setOnClickListener {
                context.showYesNoDialog(
                    context.getString(R.string.f_requisites_list_delete_title),
                    context.getString(R.string.f_requisites_list_delete_message),
                    { listener.onClick(item) },
                    {},
                    {}
                )
            }
        }

        /**
         * Resets every property that setBrandedUI or the branded branch changes (background, icon,
         * icon and delete tints, text colours, typefaces), which keeps a recycled row from
         * carrying a previous card's brand look.
         */
        private fun setDefaultUI() {
            val fontBold = ResourcesCompat.getFont(context, R.font.roboto_bold)
            val fontRegular = ResourcesCompat.getFont(context, R.font.roboto)
            binding.payoutSettingsContainer.background = ContextCompat.getDrawable(context, R.drawable.layout_payout_settings_selected_bg)
            binding.icon.setImageResource(R.drawable.ic_payout_settings_card)
            // DrawableCompat.wrap lets setTint act on the drawable across API levels; the same
            // grey "not selected" colour is used for the card icon and the delete icon.
            DrawableCompat.setTint(DrawableCompat.wrap(binding.icon.drawable), ContextCompat.getColor(context, R.color.layout_saved_requisites_item_icon_not_selected))
            DrawableCompat.setTint(DrawableCompat.wrap(binding.deleteIcon.drawable), ContextCompat.getColor(context, R.color.layout_saved_requisites_item_icon_not_selected))

            binding.requisitesName.setTextColor(ContextCompat.getColor(context, R.color.layout_saved_requisites_item_title_not_selected))
            binding.cardNumberLabel.setTextColor(ContextCompat.getColor(context, R.color.layout_saved_requisites_item_label))
            binding.cardNumberLabel.typeface = fontBold
            binding.cardNumberText.setTextColor(ContextCompat.getColor(context, R.color.layout_saved_requisites_item_title_not_selected))
            binding.bankName.setTextColor(ContextCompat.getColor(context, R.color.layout_saved_requisites_item_text_not_selected))
            binding.bankName.typeface = fontRegular
        }

        /**
         * Only the exact string "white" selects the white palette; any other value, such as
         * "black" or "White", selects the black palette.
         */
        private fun setBrandedUI(brandTextColor: String) {
            // Both the label and the bank name use the light font here, while the default look
            // uses the bold and regular fonts.
            val fontRegular = ResourcesCompat.getFont(context, R.font.roboto_light)
            val colorTitleRes =
                if (brandTextColor == "white")
                    R.color.layout_saved_requisites_item_label_branded_white
                else
                    R.color.layout_saved_requisites_item_label_branded_black
            val colorTextRes =
                if (brandTextColor == "white")
                    R.color.layout_saved_requisites_item_title_not_selected_branded_white
                else
                    R.color.layout_saved_requisites_item_title_not_selected_branded_black
            val colorBodyRes =
                if (brandTextColor == "white")
                    R.color.layout_saved_requisites_item_text_not_selected_branded_white
                else
                    R.color.layout_saved_requisites_item_text_not_selected_branded_black
            val colorIconRes =
                if (brandTextColor == "white")
                    R.color.layout_saved_requisites_item_selected_label_branded_white
                else
                    R.color.layout_saved_requisites_item_selected_label_branded_black

            binding.requisitesName.setTextColor(ContextCompat.getColor(context, colorTextRes))
            binding.cardNumberLabel.setTextColor(ContextCompat.getColor(context, colorTitleRes))
            binding.cardNumberLabel.typeface = fontRegular
            binding.cardNumberText.setTextColor(ContextCompat.getColor(context, colorTextRes))
            binding.bankName.setTextColor(ContextCompat.getColor(context, colorBodyRes))
            binding.bankName.typeface = fontRegular
            // Only the delete icon is tinted here; the card icon's tint was cleared by bind so the
            // brand image shows its own colours.
            DrawableCompat.setTint(DrawableCompat.wrap(binding.deleteIcon.drawable), ContextCompat.getColor(context, colorIconRes))
        }

        companion object {
            /**
             * Inflates the card row layout unattached, as with the other holders.
             */
            fun from(parent: ViewGroup): CardViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemRequisitesListCardRowBinding.inflate(layoutInflater, parent, false)
                return CardViewHolder(binding)
            }
        }
    }

    class QiwiViewHolder(private val binding: ItemRequisitesListQiwiRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Row context, kept for placeholder strings and the delete dialog.
         */
        private val context = binding.root.context

        /**
         * beautifyPhone only runs on a non-empty number; a null or empty number shows the "not
         * set" string instead.
         */
        fun bind(item: RequisitesListTypesDomain.Qiwi, listener: RequisitesListListener) {
            binding.qiwiNumber.text =
                if (item.qiwi.qiwiNumber.isNullOrEmpty()) context.getString(R.string.f_payout_settings_qiwi_number_not_set)
                else item.qiwi.qiwiNumber.beautifyPhone()

            // Qiwi rows always use the plain selected background; there is no branded variant.
            binding.payoutSettingsContainer.setBackgroundResource(R.drawable.layout_payout_settings_selected_bg)

            if (item.qiwi.requisiteTitle.isNullOrEmpty()) {
                binding.requisitesName.visibility = View.GONE
            } else {
                binding.requisitesName.visibility = View.VISIBLE
                binding.requisitesName.text = item.qiwi.requisiteTitle
            }

            // Deleting goes through the same confirmation dialog as the other rows before the
            // listener is told.
            binding.deleteIcon.setOnClickListener {
                context.showYesNoDialog(
                    context.getString(R.string.f_requisites_list_delete_title),
                    context.getString(R.string.f_requisites_list_delete_message),
                    { listener.onClick(item) },
                    {},
                    {}
                )
            }

        }

        companion object {
            /**
             * Builds a Qiwi holder from a freshly inflated, unattached row.
             */
            fun from(parent: ViewGroup): QiwiViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemRequisitesListQiwiRowBinding.inflate(layoutInflater, parent, false)
                return QiwiViewHolder(binding)
            }
        }
    }

    class SbpViewHolder(private val binding: ItemRequisitesListSbpRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val context = binding.root.context

        /**
         * Phone number and bank name fall back independently to their own "not set" strings, so
         * either one can be missing without hiding the row.
         */
        fun bind(item: RequisitesListTypesDomain.Sbp, listener: RequisitesListListener) {
            binding.sbpNumber.text =
                if (item.sbp.sbpNumber.isNullOrEmpty()) context.getString(R.string.f_payout_settings_sbp_number_not_set)
                else item.sbp.sbpNumber.beautifyPhone()

            binding.sbpBank.text =
                if (item.sbp.sbpBankName.isNullOrEmpty()) context.getString(R.string.f_payout_settings_sbp_bank_name_not_set)
                else item.sbp.sbpBankName

            // Reset on every bind like the other non-card rows.
            binding.payoutSettingsContainer.setBackgroundResource(R.drawable.layout_payout_settings_selected_bg)

            // Name visibility follows requisiteTitle exactly as in the other rows.
            if (item.sbp.requisiteTitle.isNullOrEmpty()) {
                binding.requisitesName.visibility = View.GONE
            } else {
                binding.requisitesName.visibility = View.VISIBLE
                binding.requisitesName.text = item.sbp.requisiteTitle
            }

            // A confirmed delete passes this SBP item to the shared listener; cancelling does
            // nothing.
            binding.deleteIcon.setOnClickListener {
                context.showYesNoDialog(
                    context.getString(R.string.f_requisites_list_delete_title),
                    context.getString(R.string.f_requisites_list_delete_message),
                    { listener.onClick(item) },
                    {},
                    {}
                )
            }
        }

        companion object {
            /**
             * Inflates the SBP row unattached and wraps it in a holder.
             */
            fun from(parent: ViewGroup): SbpViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = ItemRequisitesListSbpRowBinding.inflate(layoutInflater, parent, false)
                return SbpViewHolder(binding)
            }
        }
    }
}
