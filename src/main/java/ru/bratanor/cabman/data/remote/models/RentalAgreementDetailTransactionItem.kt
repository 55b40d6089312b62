/*
 * One transaction row from the agreement detail JSON, with every field kept as a raw string.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RentalAgreementDetailTransactionItem(
    val date_time: String,
    val direction: String,
    val account_id: String,
    val account_name: String,
    val amount: String,
    val type: String,
    val description: String
){
    /**
     * Passes account_name, type, direction and amount by position, so their order must match the
     * TransactionsListItem constructor.
     */
    fun toTransactionItem() = TransactionsListItem(account_name, type, direction, amount, dateTime = date_time, description = description)
}
