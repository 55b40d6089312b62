/*
 * Holds two mutable in-progress flags, document and code, both false until set.
 */
package ru.bratanor.cabman.domain.ui.rental_agreement_detail

data class RentalAgreementDetailLoadings(
        var document: Boolean = false,
        var code: Boolean = false
)
