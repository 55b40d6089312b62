/*
 * Holds one transaction row whose direction, amount and dateTime are required. Rows sort by
 * dateTime, so a sorted list puts later entries first.
 */
package ru.bratanor.cabman.data.remote.models

data class TransactionsListItem(
    val account: String? = null,
    val type: String? = null,
    val direction: String,
    val amount: String,
    val balance: String? = null,
    val dateTime: String,
    val description: String? = null,
    val is_changed: Int? = null,
    val antifraud_block: Int? = null,
    val payouts_block: Int? = null
): Comparable<TransactionsListItem> {
    // Newest first: later dateTime sorts before earlier
    override fun compareTo(other: TransactionsListItem): Int {
        // Compares dateTime as plain strings, so the order follows time only when all values share
        // one fixed-width layout. Equal strings return 0.
        if(this.dateTime.compareTo(other.dateTime) > 0)
            return -1
        if(this.dateTime.compareTo(other.dateTime) < 0)
            return 1
        return 0
    }
}
