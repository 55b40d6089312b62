/*
 * Wraps the four saved requisite models and a text-only Title entry in one sealed type, so a
 * single list can mix headings with requisite entries and a when over it covers five cases.
 */
package ru.bratanor.cabman.domain.adapters

import ru.bratanor.cabman.domain.models.SavedBankRequisiteDomain
import ru.bratanor.cabman.domain.models.SavedCardRequisiteDomain
import ru.bratanor.cabman.domain.models.SavedQiwiRequisiteDomain
import ru.bratanor.cabman.domain.models.SavedSbpRequisiteDomain

sealed class RequisitesListTypesDomain {
    /**
     * Holds only a heading string. SavedRequisitesTypesDomain has no such case, so a Title cannot
     * be passed to the click listener.
     */
    data class Title(
        val title: String
    ) : RequisitesListTypesDomain()

    data class Bank(
        val bankAccount: SavedBankRequisiteDomain
    ) : RequisitesListTypesDomain()

    data class Card(
        val card: SavedCardRequisiteDomain
    ) : RequisitesListTypesDomain()

    data class Qiwi(
        val qiwi: SavedQiwiRequisiteDomain
    ) : RequisitesListTypesDomain()

    data class Sbp(
        val sbp: SavedSbpRequisiteDomain
    ) : RequisitesListTypesDomain()
}
