/*
 * Turns the saved-requisites settings payload, four optional maps keyed by requisite id, into
 * domain models. Each of the four methods reads one map and turns every entry into a domain record
 * whose id is the map key. It wraps each record in the matching SavedRequisitesTypesDomain
 * variant, so callers can merge the lists into one mixed list. The methods share no state and can
 * be called in any order or repeatedly, and each call builds a fresh list.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

import ru.bratanor.cabman.domain.adapters.SavedRequisitesTypesDomain
import ru.bratanor.cabman.domain.models.SavedBankRequisiteDomain
import ru.bratanor.cabman.domain.models.SavedCardRequisiteDomain
import ru.bratanor.cabman.domain.models.SavedQiwiRequisiteDomain
import ru.bratanor.cabman.domain.models.SavedSbpRequisiteDomain

@JsonClass(generateAdapter = true)
data class SavedRequisitesSettings(
    val bank: Map<String, SavedRequisitesBank>? = null,
    val card: Map<String, SavedRequisitesCard>? = null,
    val qiwi: Map<String, SavedRequisitesQiwi>? = null,
    val sbp: Map<String, SavedRequisitesSbp>? = null
) {
    /**
     * A null bank map gives an empty list; otherwise it yields one Bank item per entry, in the
     * map's iteration order.
     */
    fun bankItemsToDomainModels(): List<SavedRequisitesTypesDomain> {
        val requisitesList = mutableListOf<SavedRequisitesTypesDomain>()
        // The map key, not any field of the value, becomes the domain id, so ids within one kind
        // are always distinct.
        bank?.forEach { (key, requisite) ->
            requisitesList.add(
                SavedRequisitesTypesDomain.Bank(
                    SavedBankRequisiteDomain(
                        id = key,
                        isSelected = requisite.selected,
                        requisiteTitle = requisite.requisite_name,
                        accountNumber = requisite.data.payment_account,
                        bic = requisite.data.payment_bic,
                        bicBankName = requisite.data.payment_bic_bank_name,
                        receiver = requisite.data.payment_receiver,
                        receiverInn = requisite.data.payment_receiver_inn
                    )
                )
            )
        }
        return requisitesList
    }
    /**
     * Follows the same shape as the bank mapping, but here only bank_icon is treated as optional;
     * every other field is read straight from value.data.
     */
    fun cardItemsToDomainModels(): List<SavedRequisitesTypesDomain> {
        val requisitesList = mutableListOf<SavedRequisitesTypesDomain>()
        // A missing bank_icon leaves background, textColor and image null rather than failing.
        card?.forEach { (key, value) ->
            val item = SavedCardRequisiteDomain(
                id = key,
                isSelected = value.selected,
                requisiteTitle = value.requisite_name,
                cardNumber = value.data.card_number,
                bankName = value.data.bank_name,
                background = value.data.bank_icon?.background,
                textColor = value.data.bank_icon?.text_color,
                image = value.data.bank_icon?.svg,
            )
            // Each card goes into the Card variant so it can sit in the same list as the other
            // requisite kinds.
            requisitesList.add(SavedRequisitesTypesDomain.Card(item))
        }
        return requisitesList
    }
    /**
     * Qiwi entries carry only a number besides the shared id, selected flag and title; a null map
     * gives an empty list.
     */
    fun qiwiItemsToDomainModels(): List<SavedRequisitesTypesDomain> {
        val requisitesList = mutableListOf<SavedRequisitesTypesDomain>()
        qiwi?.forEach { (key, requisite) ->
            requisitesList.add(
                SavedRequisitesTypesDomain.Qiwi(
                    SavedQiwiRequisiteDomain(
                        id = key,
                        isSelected = requisite.selected,
                        requisiteTitle = requisite.requisite_name,
                        qiwiNumber = requisite.data.qiwi_number,
                    )
                )
            )
        }
        return requisitesList
    }
    fun sbpItemsToDomainModels(): List<SavedRequisitesTypesDomain> {
        val requisitesList = mutableListOf<SavedRequisitesTypesDomain>()
        // For example, an sbp map with keys "a" and "b" yields two Sbp items with ids a and b.
        // sbpBankName and sbpBankId are passed by name, so their order in the call does not
        // matter.
        sbp?.forEach { (key, requisite) ->
            requisitesList.add(
                SavedRequisitesTypesDomain.Sbp(
                    SavedSbpRequisiteDomain(
                        id = key,
                        isSelected = requisite.selected,
                        requisiteTitle = requisite.requisite_name,
                        sbpNumber = requisite.data.sbp_number,
                        sbpBankName = requisite.data.sbp_bank_name,
                        sbpBankId = requisite.data.sbp_bank_id,
                    )
                )
            )
        }
        return requisitesList
    }

}
