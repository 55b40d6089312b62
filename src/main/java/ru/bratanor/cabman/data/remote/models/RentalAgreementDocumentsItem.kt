/*
 * A single agreement document, made of its display title and its URL.
 */
package ru.bratanor.cabman.data.remote.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RentalAgreementDocumentsItem(
    val title: String,
    val url: String
)
