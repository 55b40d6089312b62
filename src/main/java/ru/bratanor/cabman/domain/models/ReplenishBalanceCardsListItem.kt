/*
 * Pairs a card's id with its name as one list item.
 */
package ru.bratanor.cabman.domain.models

data class ReplenishBalanceCardsListItem(
    val id: String,
    val name: String
)
