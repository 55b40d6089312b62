/*
 * Wraps the bank, card, Qiwi and SBP saved requisite models in one sealed type, which the click
 * listener takes. Unlike the list type it has no Title case, so a when over it needs only four
 * branches.
 */
package ru.bratanor.cabman.domain.adapters

import ru.bratanor.cabman.domain.models.SavedBankRequisiteDomain
import ru.bratanor.cabman.domain.models.SavedCardRequisiteDomain
import ru.bratanor.cabman.domain.models.SavedQiwiRequisiteDomain
import ru.bratanor.cabman.domain.models.SavedSbpRequisiteDomain

sealed class SavedRequisitesTypesDomain {

    data class Bank(
        val bankAccount: SavedBankRequisiteDomain
    ) : SavedRequisitesTypesDomain()

    data class Card(
        val card: SavedCardRequisiteDomain
    ) : SavedRequisitesTypesDomain()

    data class Qiwi(
        val qiwi: SavedQiwiRequisiteDomain
    ) : SavedRequisitesTypesDomain()

    data class Sbp(
        val sbp: SavedSbpRequisiteDomain
    ) : SavedRequisitesTypesDomain()
}
