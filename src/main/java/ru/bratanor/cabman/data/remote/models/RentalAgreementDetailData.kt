/*
 * Moshi-generated model for an agreement's detail payload: contract, transactions, and
 * string-keyed documents that stay null when the JSON omits them.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RentalAgreementDetailData(
    val contract: RentalAgreementDetailContract,
    val transactions: List<RentalAgreementDetailTransactionItem>,
    val documents: Map<String, RentalAgreementDocumentsItem>? = null
)
