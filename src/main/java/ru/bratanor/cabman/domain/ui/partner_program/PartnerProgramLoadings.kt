/*
 * Holds two mutable Boolean flags, addUser and attachPromocode, both starting false.
 */
package ru.bratanor.cabman.domain.ui.partner_program

data class PartnerProgramLoadings(
    var addUser: Boolean = false,
    var attachPromocode: Boolean = false
)
