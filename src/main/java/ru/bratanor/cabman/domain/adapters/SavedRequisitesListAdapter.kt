/*
 * Shows saved payout requisites in a RecyclerView, with a separate row layout for each of the four
 * kinds: bank account, card, Qiwi wallet and SBP. Each item goes through three steps:
 * getItemViewType turns its subtype into one of the integer constants, onCreateViewHolder inflates
 * the matching holder for that integer, and onBindViewHolder casts the item back to its subtype
 * and hands it to that holder's bind. All four holders send a tap on their container to the single
 * listener passed to the adapter, along with the tapped domain item. List changes arrive through
 * ListAdapter, which diffs old and new lists with the nested callback before updating rows.
 */
package ru.bratanor.cabman.domain.adapters

import android.content.Context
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
import ru.bratanor.cabman.databinding.ItemSavedRequisitesListRowBankBinding
import ru.bratanor.cabman.databinding.ItemSavedRequisitesListRowCardBinding
import ru.bratanor.cabman.databinding.ItemSavedRequisitesListRowQiwiBinding
import ru.bratanor.cabman.databinding.ItemSavedRequisitesListRowSbpBinding
import ru.bratanor.cabman.utils.beautifyPhone
import ru.bratanor.cabman.utils.formatCardNumber
import ru.bratanor.cabman.utils.loadSvg
import ru.bratanor.cabman.utils.setHtmlText

class SavedRequisitesListAdapter(private val listener: SavedRequisitesItemListener) :
    ListAdapter<SavedRequisitesTypesDomain, RecyclerView.ViewHolder>(SavedRequisitesListItemDiffCallback()) {

    /**
     * Maps each subtype to the view type constant that onCreateViewHolder and onBindViewHolder
     * expect. For example, a Card item yields 1, so the row is built by CardViewHolder.from.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SavedRequisitesTypesDomain.Bank -> ITEM_VIEW_TYPE_BANK
            is SavedRequisitesTypesDomain.Card -> ITEM_VIEW_TYPE_CARD
            is SavedRequisitesTypesDomain.Qiwi -> ITEM_VIEW_TYPE_QIWI
            is SavedRequisitesTypesDomain.Sbp -> ITEM_VIEW_TYPE_SBP
            else -> ITEM_VIEW_TYPE_BANK
        }
    }

    /**
     * Receives only values produced by getItemViewType, so each constant must have a branch here.
     * An integer with no branch throws instead of producing a row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_BANK -> BankViewHolder.from(parent)
            ITEM_VIEW_TYPE_CARD -> CardViewHolder.from(parent)
            ITEM_VIEW_TYPE_QIWI -> QiwiViewHolder.from(parent)
            ITEM_VIEW_TYPE_SBP -> SbpViewHolder.from(parent)
            else -> throw IllegalArgumentException("Unknown ViewType")
        }
    }

    /**
     * The casts depend on getItemViewType and onCreateViewHolder pairing every subtype with its
     * own holder class; if those two ever disagree, the cast here throws ClassCastException.
     * Holders are recycled, so each bind has to overwrite every view state it touches, or a row
     * keeps the previous item's values.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BankViewHolder -> holder.bind(getItem(position) as SavedRequisitesTypesDomain.Bank, listener)
            is CardViewHolder -> holder.bind(getItem(position) as SavedRequisitesTypesDomain.Card, listener)
            is QiwiViewHolder -> holder.bind(getItem(position) as SavedRequisitesTypesDomain.Qiwi, listener)
            is SbpViewHolder -> holder.bind(getItem(position) as SavedRequisitesTypesDomain.Sbp, listener)
        }
    }

    /**
     * Binds a bank-account row: BIC, bank name, account number, optional title and the selected
     * badge.
     */
    class BankViewHolder(private val binding: ItemSavedRequisitesListRowBankBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Context of the inflated row, used to resolve strings, colors, drawables and fonts.
         */
        private val context = binding.root.context

        fun bind(
            item: SavedRequisitesTypesDomain.Bank,
            listener: SavedRequisitesItemListener
        ) {
            // A null or empty BIC shows a localized "not set" text, so the field never stays blank
            // or shows stale text from a recycled row.
            binding.bicText.text = if (item.bankAccount.bic.isNullOrEmpty()) {
                context.getString(R.string.f_payout_settings_bic_not_set)
            } else {
                item.bankAccount.bic
            }
            binding.bankName.visibility = if (item.bankAccount.bicBankName.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Runs even when the view was just hidden; passing an empty string clears any HTML
            // text left from a previous binding.
            binding.bankName.setHtmlText(item.bankAccount.bicBankName ?: "")
            binding.accountText.text = if (item.bankAccount.accountNumber.isNullOrEmpty()) {
                context.getString(R.string.f_payout_settings_account_number_not_set)
            } else {
                item.bankAccount.accountNumber
            }
            // Only an explicit true shows the badge; null and false both hide it.
            binding.selected.visibility = if (item.bankAccount.isSelected == true) View.VISIBLE else View.GONE
            // The background is reset on every bind, so this row type always uses the same
            // container drawable.
            binding.payoutSettingsContainer.setBackgroundResource(R.drawable.layout_payout_settings_selected_bg)

            // The title and its label are shown or hidden together; both branches set visibility
            // so a recycled row cannot keep the other state.
            if (item.bankAccount.requisiteTitle.isNullOrEmpty()) {
                binding.requisitesName.visibility = View.GONE
                binding.requisitesNameLabel.visibility = View.GONE
            } else {
                binding.requisitesName.visibility = View.VISIBLE
                binding.requisitesNameLabel.visibility = View.VISIBLE
                binding.requisitesName.text = item.bankAccount.requisiteTitle
            }

            // The click handler is replaced on each bind, so it always reports the item currently
            // shown, not one from an earlier binding.
            binding.payoutSettingsContainer.setOnClickListener {
                listener.onClick(item)
            }
        }

        companion object {
            /**
             * Inflates with attachToRoot false because RecyclerView attaches the row itself; the
             * parent is passed only so the layout params are resolved.
             */
            fun from(parent: ViewGroup): BankViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemSavedRequisitesListRowBankBinding.inflate(inflater, parent, false)

                return BankViewHolder(binding)
            }
        }
    }

    /**
     * Binds a card row whose colors, fonts, background and icon switch between a branded look and
     * a default look, depending on the card data.
     */
    class CardViewHolder(private val binding: ItemSavedRequisitesListRowCardBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        fun bind(
            item: SavedRequisitesTypesDomain.Card,
            listener: SavedRequisitesItemListener
        ) {

            // The branded look needs all three of background, image and textColor; if any one is
            // null, the whole row falls back to the default look. setBrandedUI runs first and sets
            // only text styles, and the background and icon are set right after it.
            if (item.card.background != null && item.card.image != null && item.card.textColor != null) {
                setBrandedUI(item.card.textColor)
                // The background is compared as hex digits without a leading '#'. The exact value
                // "FFFFFF" gets the stroked drawable instead of a white tint; any other value is
                // tinted.
                if (item.card.background == "FFFFFF") {
                    binding.payoutSettingsContainer.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.background_blank_stroke_10dp
                    )
                } else {
                    // mutate() gives this row its own drawable state, so the tint does not leak
                    // into other views that load the same resource.
                    binding.payoutSettingsContainer.background = ContextCompat.getDrawable(
                        context,
                        R.drawable.background_blank_10dp
                    )?.mutate()?.apply {
                        // The stored hex string gets a '#' prefix before parsing. For example,
                        // "1A2B3C" becomes "#1A2B3C". Color.parseColor accepts #RRGGBB or
                        // #AARRGGBB and throws IllegalArgumentException for a string it cannot
                        // parse.
                        setTint(Color.parseColor("#${item.card.background}"))
                    }
                }
                binding.icon.loadSvg(item.card.image)
                // Removes any image tint list so the loaded brand image keeps its own colors.
                ImageViewCompat.setImageTintList(binding.icon, null)
            } else {
                setDefaultUI()
            }

            // Unlike the other fields, the card number has no "not set" fallback and is always
            // formatted and shown.
            binding.cardNumberText.text = item.card.cardNumber.formatCardNumber()
            binding.bankName.visibility = if (item.card.bankName.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.bankName.setHtmlText(item.card.bankName ?: "")

            // Only an explicit true shows the selected badge.
            binding.selected.visibility = if (item.card.isSelected == true) View.VISIBLE else View.GONE

            // The title and its label are shown or hidden as a pair, and both are reset on every
            // bind.
            if (item.card.requisiteTitle.isNullOrEmpty()) {
                binding.requisitesName.visibility = View.GONE
                binding.requisitesNameLabel.visibility = View.GONE
            } else {
                binding.requisitesName.visibility = View.VISIBLE
                binding.requisitesNameLabel.visibility = View.VISIBLE
                binding.requisitesName.text = item.card.requisiteTitle
            }

            // Reports the bound card item to the shared listener.
            binding.payoutSettingsContainer.setOnClickListener {
                listener.onClick(item)
            }
        }

        /**
         * Restores the default look on every part that setBrandedUI changes (label, title, card
         * number, bank name and badge colors and fonts), plus the background and icon. A recycled
         * row that was last branded therefore shows no brand styling.
         */
        private fun setDefaultUI() {
            val robotoBold = ResourcesCompat.getFont(context, R.font.roboto_bold)
            val robotoMedium = ResourcesCompat.getFont(context, R.font.roboto_medium)
            val roboto = ResourcesCompat.getFont(context, R.font.roboto)

            // Also replaces any tinted or stroked drawable set by the branded path.
            binding.payoutSettingsContainer.background = ContextCompat.getDrawable(
                context,
                R.drawable.layout_payout_settings_selected_bg,
            )
            // Swaps in the generic card icon and then tints it with a resource color, in place of
            // the brand image loaded by the branded path.
            binding.icon.setImageResource(R.drawable.ic_payout_settings_card)
            DrawableCompat.setTint(
                DrawableCompat.wrap(binding.icon.drawable),
                ContextCompat.getColor(context, R.color.layout_saved_requisites_item_icon_not_selected),
            )
            binding.requisitesNameLabel.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.layout_saved_requisites_item_label
                )
            )
            // Default labels use the bold font, while the branded path uses the light font for
            // them.
            binding.requisitesNameLabel.typeface = robotoBold
            binding.requisitesName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.layout_saved_requisites_item_title_not_selected
                )
            )
            binding.cardNumberLabel.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.layout_saved_requisites_item_label
                )
            )
            binding.cardNumberLabel.typeface = robotoBold
            binding.cardNumberText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.layout_saved_requisites_item_title_not_selected
                )
            )
            binding.bankName.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.layout_saved_requisites_item_text_not_selected
                )
            )
            // The bank name uses the regular font here and the light font in the branded look.
            binding.bankName.typeface = roboto
            binding.selected.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.layout_saved_requisites_item_selected_label
                )
            )
            // The badge uses the medium font here and the bold font in the branded look.
            binding.selected.typeface = robotoMedium
        }

        /**
         * Chooses one set of four color resources from textColor and applies them with light and
         * bold fonts. It sets only text styling, so the caller sets the background and icon.
         */
        private fun setBrandedUI(textColor: String) {
            val robotoLight = ResourcesCompat.getFont(context, R.font.roboto_light)
            val robotoBold = ResourcesCompat.getFont(context, R.font.roboto_bold)

            // Only the exact string "white" selects the white variants. Any other value, including
            // null-free strings such as "black" or "WHITE", selects the black variants.
            val labelColor = if (textColor == "white") {
                R.color.layout_saved_requisites_item_label_branded_white
            } else {
                R.color.layout_saved_requisites_item_label_branded_black
            }
            val titleColor = if (textColor == "white") {
                R.color.layout_saved_requisites_item_title_not_selected_branded_white
            } else {
                R.color.layout_saved_requisites_item_title_not_selected_branded_black
            }
            val bankNameColor = if (textColor == "white") {
                R.color.layout_saved_requisites_item_text_not_selected_branded_white
            } else {
                R.color.layout_saved_requisites_item_text_not_selected_branded_black
            }
            val selectedColor = if (textColor == "white") {
                R.color.layout_saved_requisites_item_selected_label_branded_white
            } else {
                R.color.layout_saved_requisites_item_selected_label_branded_black
            }
            binding.requisitesNameLabel.setTextColor(
                ContextCompat.getColor(
                    context,
                    labelColor
                )
            )
            // Labels and the bank name use the light font in the branded look.
            binding.requisitesNameLabel.typeface = robotoLight
            binding.requisitesName.setTextColor(
                ContextCompat.getColor(
                    context,
                    titleColor
                )
            )
            binding.cardNumberLabel.setTextColor(
                ContextCompat.getColor(
                    context,
                    labelColor
                )
            )
            binding.cardNumberLabel.typeface = robotoLight
            binding.cardNumberText.setTextColor(
                ContextCompat.getColor(
                    context,
                    titleColor
                )
            )
            binding.bankName.setTextColor(
                ContextCompat.getColor(
                    context,
                    bankNameColor
                )
            )
            binding.bankName.typeface = robotoLight
            binding.selected.setTextColor(
                ContextCompat.getColor(
                    context,
                    selectedColor
                )
            )
            // The selected badge is bold in the branded look, in contrast to medium in the default
            // look.
            binding.selected.typeface = robotoBold
        }

        companion object {
            /**
             * Inflates the card row without attaching it; RecyclerView adds it to the parent.
             */
            fun from(parent: ViewGroup): CardViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemSavedRequisitesListRowCardBinding.inflate(inflater, parent, false)

                return CardViewHolder(binding)
            }
        }
    }

    /**
     * Binds a Qiwi wallet row: the formatted phone number, optional title and selected badge.
     */
    class QiwiViewHolder(private val binding: ItemSavedRequisitesListRowQiwiBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        fun bind(
            item: SavedRequisitesTypesDomain.Qiwi,
            listener: SavedRequisitesItemListener
        ) {
            // A null or empty number shows a localized "not set" text. Otherwise the number is
            // formatted by beautifyPhone before display.
            binding.qiwiNumber.text = if (item.qiwi.qiwiNumber.isNullOrEmpty()) {
                context.getString(R.string.f_payout_settings_qiwi_number_not_set)
            } else {
                item.qiwi.qiwiNumber.beautifyPhone()
            }
            // Only an explicit true shows the badge.
            binding.selected.visibility = if (item.qiwi.isSelected == true) View.VISIBLE else View.GONE
            // The fixed background is reset on every bind, like in the bank and SBP rows.
            binding.payoutSettingsContainer.setBackgroundResource(R.drawable.layout_payout_settings_selected_bg)

            // The title and its label are toggled together in both branches, so no state carries
            // over from recycling.
            if (item.qiwi.requisiteTitle.isNullOrEmpty()) {
                binding.requisitesName.visibility = View.GONE
                binding.requisitesNameLabel.visibility = View.GONE
            } else {
                binding.requisitesName.visibility = View.VISIBLE
                binding.requisitesNameLabel.visibility = View.VISIBLE
                binding.requisitesName.text = item.qiwi.requisiteTitle
            }

            // Sends this Qiwi item to the shared listener on tap.
            binding.payoutSettingsContainer.setOnClickListener {
                listener.onClick(item)
            }
        }

        companion object {
            /**
             * Inflates with attachToRoot false so RecyclerView can attach the row itself.
             */
            fun from(parent: ViewGroup): QiwiViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemSavedRequisitesListRowQiwiBinding.inflate(inflater, parent, false)

                return QiwiViewHolder(binding)
            }
        }
    }

    /**
     * Binds an SBP row: phone number, bank name, optional title and the selected badge.
     */
    class SbpViewHolder(private val binding: ItemSavedRequisitesListRowSbpBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val context = binding.root.context

        fun bind(
            item: SavedRequisitesTypesDomain.Sbp,
            listener: SavedRequisitesItemListener
        ) {
            // Background and click handler are set before the fields here. Their order has no
            // effect, since each call only replaces earlier state.
            binding.payoutSettingsContainer.setBackgroundResource(R.drawable.layout_payout_settings_selected_bg)

            binding.payoutSettingsContainer.setOnClickListener {
                listener.onClick(item)
            }

            // A null or empty number shows a "not set" text. Otherwise the number is formatted by
            // beautifyPhone, as in the Qiwi row.
            binding.sbpNumber.text = if (item.sbp.sbpNumber.isNullOrEmpty()) {
                context.getString(R.string.f_payout_settings_sbp_number_not_set)
            } else {
                item.sbp.sbpNumber.beautifyPhone()
            }

            // The bank name gets its own "not set" fallback instead of being hidden, unlike the
            // bank name in the bank and card rows.
            binding.sbpBank.text = if (item.sbp.sbpBankName.isNullOrEmpty()) {
                context.getString(R.string.f_payout_settings_sbp_bank_name_not_set)
            } else {
                item.sbp.sbpBankName
            }

            if (item.sbp.requisiteTitle.isNullOrEmpty()) {
                binding.requisitesName.visibility = View.GONE
                binding.requisitesNameLabel.visibility = View.GONE
            } else {
                binding.requisitesName.visibility = View.VISIBLE
                binding.requisitesNameLabel.visibility = View.VISIBLE
                binding.requisitesName.text = item.sbp.requisiteTitle
            }
            // Only an explicit true shows the badge.
            binding.selected.visibility = if (item.sbp.isSelected == true) View.VISIBLE else View.GONE
        }

        companion object {
            /**
             * Inflates the SBP row unattached, for RecyclerView to place.
             */
            fun from(parent: ViewGroup): SbpViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ItemSavedRequisitesListRowSbpBinding.inflate(inflater, parent, false)

                return SbpViewHolder(binding)
            }
        }
    }

    /**
     * Compares old and new lists for ListAdapter. Items of different subtypes never match.
     */
    private class SavedRequisitesListItemDiffCallback : DiffUtil.ItemCallback<SavedRequisitesTypesDomain>() {
        override fun areItemsTheSame(
            oldItem: SavedRequisitesTypesDomain,
            newItem: SavedRequisitesTypesDomain
        ): Boolean {
            // Identity is decided by equality of the whole wrapped object, so the same requisite
            // with any field changed under equals counts as a different item. The diff then
            // reports a removal plus an insertion, not an in-place change.
            return when (oldItem) {
                is SavedRequisitesTypesDomain.Bank -> newItem is SavedRequisitesTypesDomain.Bank
                        && oldItem.bankAccount == newItem.bankAccount
                is SavedRequisitesTypesDomain.Card -> newItem is SavedRequisitesTypesDomain.Card
                        && oldItem.card == newItem.card
                is SavedRequisitesTypesDomain.Sbp -> newItem is SavedRequisitesTypesDomain.Sbp
                        && oldItem.sbp == newItem.sbp
                is SavedRequisitesTypesDomain.Qiwi -> newItem is SavedRequisitesTypesDomain.Qiwi
                        && oldItem.qiwi == newItem.qiwi
            }
        }

        /**
         * Uses the same comparison as areItemsTheSame, so it can only be reached with items that
         * are already equal and always returns true for them.
         */
        override fun areContentsTheSame(
            oldItem: SavedRequisitesTypesDomain,
            newItem: SavedRequisitesTypesDomain
        ): Boolean {
            // The when needs no else branch because it covers every subtype of
            // SavedRequisitesTypesDomain, which the compiler checks for this expression.
            return when (oldItem) {
                is SavedRequisitesTypesDomain.Bank -> newItem is SavedRequisitesTypesDomain.Bank
                        && oldItem.bankAccount == newItem.bankAccount
                is SavedRequisitesTypesDomain.Card -> newItem is SavedRequisitesTypesDomain.Card
                        && oldItem.card == newItem.card
                is SavedRequisitesTypesDomain.Sbp -> newItem is SavedRequisitesTypesDomain.Sbp
                        && oldItem.sbp == newItem.sbp
                is SavedRequisitesTypesDomain.Qiwi -> newItem is SavedRequisitesTypesDomain.Qiwi
                        && oldItem.qiwi == newItem.qiwi
            }
        }
    }

    /**
     * View type ids shared by getItemViewType and onCreateViewHolder. Each must be distinct so
     * every subtype maps to exactly one holder class.
     */
    companion object {
        private const val ITEM_VIEW_TYPE_BANK = 0
        private const val ITEM_VIEW_TYPE_CARD = 1
        private const val ITEM_VIEW_TYPE_QIWI = 2
        private const val ITEM_VIEW_TYPE_SBP = 3
    }
}
