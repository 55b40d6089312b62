/*
 * Defines the parcelable kinds of rows in a payout requisites list: a saved card, bank account or
 * Qiwi wallet, or an entry that carries only a title.
 */
package ru.bratanor.cabman.domain.ui.request_payout_settings

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.bratanor.cabman.domain.models.SavedBankRequisiteDomain
import ru.bratanor.cabman.domain.models.SavedCardRequisiteDomain
import ru.bratanor.cabman.domain.models.SavedQiwiRequisiteDomain

sealed class RequestPayoutSettingsRequisitesType : Parcelable {
    @Parcelize
    data class Card(val card: SavedCardRequisiteDomain) : RequestPayoutSettingsRequisitesType()
    @Parcelize
    data class Bank(val bankAccount: SavedBankRequisiteDomain) : RequestPayoutSettingsRequisitesType()
    @Parcelize
    data class Qiwi(val qiwi: SavedQiwiRequisiteDomain) : RequestPayoutSettingsRequisitesType()
    /**
     * Add holds no saved requisite; the view model appends one with an empty title as the last
     * row.
     */
    @Parcelize
    data class Add(val title: String) : RequestPayoutSettingsRequisitesType()
}
