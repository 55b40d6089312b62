/*
 * Documents payload that lists the rent document items, each with a title and a URL.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RentalAgreementDocumentsData (
    val rent: List<RentalAgreementDocumentsItem>
)
